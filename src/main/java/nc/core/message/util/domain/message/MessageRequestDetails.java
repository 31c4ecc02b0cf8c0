/*
 * Request body element for the message send endpoint. It carries either a ready subject and body,
 * or a template name with parameters. It names the receivers both as individual user UUIDs and as
 * user group UUIDs, and adds type, importance and attachments.
 */
package nc.core.message.util.domain.message;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import nc.core.systemutil.domain.SimpleFileDetails;

public class MessageRequestDetails {
    private String subject;
    private String body;
    /**
     * templateName and params have the same types as the two arguments of
     * MessageTransformationService.transform.
     */
    private String templateName;
    /**
     * Values are typed Object so templates can receive nested data, not only strings.
     */
    private Map<String, Object> params;
    /**
     * Receivers come from two lists: individual user UUIDs here and group UUIDs below.
     */
    private List<UUID> receiverUuidList;
    private List<UUID> userGroupUuidList;
    private String type;
    private boolean important;
    /**
     * Attachments use the same SimpleFileDetails type that MessageDetails returns.
     */
    private List<SimpleFileDetails> attachmentList;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public List<UUID> getReceiverUuidList() {
        return receiverUuidList;
    }

    public void setReceiverUuidList(List<UUID> receiverUuidList) {
        this.receiverUuidList = receiverUuidList;
    }

    public List<UUID> getUserGroupUuidList() {
        return userGroupUuidList;
    }

    public void setUserGroupUuidList(List<UUID> userGroupUuidList) {
        this.userGroupUuidList = userGroupUuidList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isImportant() {
        return important;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    public List<SimpleFileDetails> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<SimpleFileDetails> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
