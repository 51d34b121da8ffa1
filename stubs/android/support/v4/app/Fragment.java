// Stand-in for the old support library's Fragment (not on the class path; the app uses androidx):
// ARouter's annotation processor (arouter-compiler 1.5.2) looks this type up by name for every
// @Route and fails when it is missing. No project code uses it.
package android.support.v4.app;

public class Fragment {
}
