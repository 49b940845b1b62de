/*
 * Declares an empty final class with no fields or methods.
 */
package jp.co.velnovik.app.ui.home;

public final class HomeFragment$$ExternalSyntheticBackport0 {}
