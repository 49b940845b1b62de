/*
 * Declares three HTTP status codes as int constants on an annotation type, usable as switch cases.
 */
package jp.co.velnovik.app.network;

public @interface HttpStatusCode {

    int FORBIDDEN = 403;
    int NOT_FOUND = 404;
    int UPGRADE_REQUIRED = 426;

}
