package io.lanrilix.streamy;

/**
 * This class is a placeholder.
 * Android data binding will basically replace the class
 * By generating one with the same name.
 * That way the app module can import this dummy class and
 * compile successfully even before the build process
 * When data binding runs.
 *
 * This class is here to enable auto-completion and compilation
 * In Android Studio before the application is built for the first time.
 */
public class DataBindingInfo {
}
