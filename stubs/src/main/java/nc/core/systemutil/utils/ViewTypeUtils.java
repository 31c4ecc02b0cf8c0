// Stand-in for the platform's view type bit test.
package nc.core.systemutil.utils;

public class ViewTypeUtils {

    public static boolean hasViewType(int viewType, int view) {
        return (viewType & view) != 0;
    }
}
