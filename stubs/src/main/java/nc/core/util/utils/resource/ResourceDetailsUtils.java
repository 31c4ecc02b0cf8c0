// Stand-in for the platform's list mapping helper.
package nc.core.util.utils.resource;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ResourceDetailsUtils {

    public static <A, B> List<B> newDetailsList(List<A> list, Function<A, B> mapper) {
        return list == null ? null : list.stream().map(mapper).collect(Collectors.toList());
    }
}
