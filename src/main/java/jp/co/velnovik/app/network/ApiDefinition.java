/*
 * Holds the API base address and four endpoint paths as string constants.
 */
package jp.co.velnovik.app.network;

public final class ApiDefinition {

    public static final String ROOT_URL = "";
    public static final String API_ROOT_URL = "https://api.app-service.example/";

    /**
     * No leading slash, so Retrofit resolves these beneath the base path rather than the host
     * root.
     */
    public static final String FCT_PROGRAM_URL = "fct/purl";
    public static final String FCT_PROGRAM_TABLE = "fct/ptable";
    public static final String FCT_PROGRAM_DETAIL = "fct/program";
    public static final String FCT_EXCHANGER_URL = "fct/exchanger";

}
