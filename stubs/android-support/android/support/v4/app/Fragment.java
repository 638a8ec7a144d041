/*
 * Stand-in for the old Android support library's Fragment (not served by the registries here), which
 * ARouter 1.5.2's bytecode names when it hands arguments to a routed fragment.
 */
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
