package ir.daldara.bimariha;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
