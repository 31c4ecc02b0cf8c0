/*
 * Search and paging criteria for messages, used by the list and delete endpoints and built by
 * MessageDetailsUtils. It inherits page and page size from PageFilter. It adds text, type, date
 * range, read and important criteria, and carries a view bit set that selects which related data
 * to include.
 */
package nc.core.message.util.domain.message;

import java.sql.Timestamp;
import java.util.List;
import java.util.UUID;

import nc.core.systemutil.base.page.PageFilter;

public class MessageFilter extends PageFilter {
    /**
     * The view constants are distinct powers of two, so each occupies its own bit of viewType; for
     * example ViewNotification | ViewSender is 1 | 4 = 5, and ViewAttachment's bit 2 stays clear.
     */
    public static final int ViewNotification = 1;
    public static final int ViewAttachment = 2;
    public static final int ViewSender = 4;

    /**
     * Free text next to the dedicated subject and type fields.
     */
    private String freeSearch;
    private String subject;
    private String type;
    private List<UUID> uuidList;
    private UUID userUuid;
    /**
     * Bounds of a received-date range, each nullable.
     */
    private Timestamp dateReceivedFrom;
    private Timestamp dateReceivedTo;
    /**
     * Boxed Booleans, so read and important can be left null as well as true or false.
     */
    private Boolean read;
    private Boolean important;
    /**
     * Primitive, so it is false unless set explicitly.
     */
    private boolean skipPermissionCheck;
    /**
     * A combination of the View constants; 0, the default, has no bits set.
     */
    private int viewType;

    public String getFreeSearch() {
        return freeSearch;
    }

    public void setFreeSearch(String freeSearch) {
        this.freeSearch = freeSearch;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<UUID> getUuidList() {
        return uuidList;
    }

    public void setUuidList(List<UUID> uuidList) {
        this.uuidList = uuidList;
    }

    public UUID getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(UUID userUuid) {
        this.userUuid = userUuid;
    }

    public Timestamp getDateReceivedFrom() {
        return dateReceivedFrom;
    }

    public void setDateReceivedFrom(Timestamp dateReceivedFrom) {
        this.dateReceivedFrom = dateReceivedFrom;
    }

    public Timestamp getDateReceivedTo() {
        return dateReceivedTo;
    }

    public void setDateReceivedTo(Timestamp dateReceivedTo) {
        this.dateReceivedTo = dateReceivedTo;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Boolean getImportant() {
        return important;
    }

    public void setImportant(Boolean important) {
        this.important = important;
    }

    public boolean isSkipPermissionCheck() {
        return skipPermissionCheck;
    }

    public void setSkipPermissionCheck(boolean skipPermissionCheck) {
        this.skipPermissionCheck = skipPermissionCheck;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
