/*
 * Persists a message as a JPA entity extending Resource: subject and body are lists of StringValue
 * rows, alongside notification entries, file attachments, a sender id, a type string and read and
 * important flags. The constructor starts every new message as ACTIVE and links each notification
 * entry back to it, because MessageNotification owns that foreign key. Every collection cascades
 * all operations and removes orphans, so the message's lists decide which child rows exist.
 */
package nc.core.message.impl.entity;

import java.util.List;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;

import nc.core.baseDb.entity.Resource;
import nc.core.baseDb.entity.SimpleFile;
import nc.core.baseDb.entity.StringValue;
import nc.core.util.enums.ResourceStatusEnum;

import org.springframework.util.CollectionUtils;

@Entity
public class Message extends Resource {
    private List<StringValue> subject;
    private boolean read;
    private List<StringValue> text;
    private List<MessageNotification> notificationList;
    private String type;
    private boolean important;
    private List<SimpleFile> attachmentList;
    private UUID senderUuid;

    /**
     * JPA needs a no-argument constructor to create instances when it loads rows.
     */
    protected Message() {
    }

    public Message(UUID uuid,
                   UUID ownerUuid,
                   List<StringValue> subject,
                   boolean read,
                   List<StringValue> text,
                   List<MessageNotification> notificationList,
                   String type,
                   boolean important,
                   List<SimpleFile> attachmentList,
                   UUID senderUuid
    ) {
        // Status is fixed to ACTIVE for every new message; ownerUuid goes to Resource, and the
        // last Resource argument is left null.
        super(uuid, ownerUuid, ResourceStatusEnum.ACTIVE, null);
        this.subject = subject;
        this.read = read;
        this.text = text;
        this.notificationList = notificationList;
        // Setting each entry's message is required: the link is mapped by
        // MessageNotification.message, which is non-null, so an entry without it could not be
        // written. A null or empty list is kept exactly as passed.
        if (!CollectionUtils.isEmpty(this.notificationList))
            this.notificationList.forEach(x -> x.setMessage(this));
        this.type = type;
        this.important = important;
        this.attachmentList = attachmentList;
        this.senderUuid = senderUuid;
    }

    /**
     * Loaded eagerly, unlike text and attachments, so the subject is present whenever a message is
     * loaded; both join table columns are non-null.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @JoinTable(joinColumns = @JoinColumn(nullable = false, foreignKey = @ForeignKey(name = "fk_messageSubject_stringValue")),
        inverseJoinColumns = @JoinColumn(nullable = false, foreignKey = @ForeignKey(name = "fk_stringValue_messageSubject")))
    public List<StringValue> getSubject() {
        return subject;
    }

    public void setSubject(List<StringValue> subject) {
        this.subject = subject;
    }

    @Column
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
    @JoinTable(joinColumns = @JoinColumn(nullable = false, foreignKey = @ForeignKey(name = "fk_message_stringValue")),
        inverseJoinColumns = @JoinColumn(nullable = false, foreignKey = @ForeignKey(name = "fk_stringValue_message")))
    public List<StringValue> getText() {
        return text;
    }

    public void setText(List<StringValue> text) {
        this.text = text;
    }

    /**
     * Inverse side of the link; setNotificationList does not set the back-reference the way the
     * constructor does, so entries added through it need setMessage called first.
     */
    @OneToMany(mappedBy = "message", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
    public List<MessageNotification> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<MessageNotification> notificationList) {
        this.notificationList = notificationList;
    }

    @Column
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Column
    public boolean isImportant() {
        return important;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    /**
     * The attachment join columns carry no nullable=false, unlike the subject and text join
     * tables.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
    @JoinTable(joinColumns = @JoinColumn(foreignKey = @ForeignKey(name = "fk_message_simpleFile")),
        inverseJoinColumns = @JoinColumn(foreignKey = @ForeignKey(name = "fk_simpleFile_message")))
    public List<SimpleFile> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<SimpleFile> attachmentList) {
        this.attachmentList = attachmentList;
    }

    @Column
    public UUID getSenderUuid() {
        return senderUuid;
    }

    public void setSenderUuid(UUID senderUuid) {
        this.senderUuid = senderUuid;
    }
}
