package mobile.call.location;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
