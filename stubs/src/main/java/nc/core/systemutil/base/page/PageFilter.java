// Stand-in for the platform's page filter: page is 1-based.
package nc.core.systemutil.base.page;

public class PageFilter {

    private Integer page = 1;
    private Integer pageSize = 20;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
