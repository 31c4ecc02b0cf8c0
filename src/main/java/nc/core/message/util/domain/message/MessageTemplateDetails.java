/*
 * Transfer form of a message template with uuid, name, header and content, used by the template
 * service and its endpoints; resource status is not exposed.
 */
package nc.core.message.util.domain.message;

import java.util.UUID;

public class MessageTemplateDetails {
    /**
     * When saving, null marks a new template, while a non-null value must match an existing row or
     * the save fails.
     */
    private UUID uuid;
    private String name;
    private String header;
    private String content;

    public MessageTemplateDetails() {
    }

    public MessageTemplateDetails(UUID uuid, String name, String header, String content) {
        this.uuid = uuid;
        this.name = name;
        this.header = header;
        this.content = content;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
