package beldavel.simo.chuila.beberlano.com;

/**
 * The class the Android build generates for this package; each activity holds a field of this
 * type and reads none of its members.
 */
public final class BuildConfig {
}
