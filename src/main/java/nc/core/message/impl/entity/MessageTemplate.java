/*
 * Persists a named message template with an optional header and its body text. New instances
 * always start ACTIVE through the public constructor. Content is replaced in place from a
 * MessageTemplateDetails by merge, which is how the service updates stored templates. The column
 * mappings sit on the getters, and MessageTemplate_ mirrors the three properties for typed
 * queries.
 */
package nc.core.message.impl.entity;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;

import nc.core.baseDb.entity.Resource;
import nc.core.message.util.domain.message.MessageTemplateDetails;
import nc.core.util.enums.ResourceStatusEnum;

/**
 * Stored FreeMarker template; its name is the localized file name, e.g. welcome_lt.ftl.
 */

@Entity
public class MessageTemplate extends Resource {
    /**
     * Lookups by template name go through this value, and its column is mapped non-null.
     */
    private String name;
    private String header;
    /**
     * Template body, held in a column sized for up to one million characters.
     */
    private String content;

    /**
     * No-argument constructor kept for JPA, which needs it to build instances when loading rows.
     */
    protected MessageTemplate() {
    }

    public MessageTemplate(UUID uuid,
                           String name,
                           String header,
                           String content
    ) {
        // A new template is always ACTIVE; the other two inherited values are left null here.
        super(uuid, null, ResourceStatusEnum.ACTIVE, null);
        this.name = name;
        this.header = header;
        this.content = content;
    }

    /**
     * Persistence annotations are on getters, so any new mapped property needs its annotation on
     * the getter as well.
     */
    @Column(nullable = false)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column
    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * The large length lets long template bodies fit; shortening it could truncate or reject
     * existing content.
     */
    @Column(length = 1000000)
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Copies all three fields unconditionally, so a null name, header or content in the details
     * overwrites the stored value; uuid and status are never changed here.
     */
    public void merge(MessageTemplateDetails messageTemplateDetails) {
        this.name = messageTemplateDetails.getName();
        this.header = messageTemplateDetails.getHeader();
        this.content = messageTemplateDetails.getContent();
    }
}
