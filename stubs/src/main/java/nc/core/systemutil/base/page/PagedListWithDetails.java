// Stand-in for the platform's page of details.
package nc.core.systemutil.base.page;

import java.util.ArrayList;
import java.util.List;

public class PagedListWithDetails<T> {

    private List<T> list;
    private long totalElements;

    public PagedListWithDetails(List<T> list, long totalElements) {
        this.list = list;
        this.totalElements = totalElements;
    }

    public List<T> getList() {
        return list;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public static <T> List<T> getList(PagedListWithDetails<T> pagedList) {
        return pagedList == null || pagedList.list == null ? new ArrayList<>() : pagedList.list;
    }
}
