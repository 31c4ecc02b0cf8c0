// Stand-in for the platform's stored file.
package nc.core.baseDb.entity;

import javax.persistence.Column;
import javax.persistence.Entity;

@Entity
public class SimpleFile extends Resource {
    private String name;
    private byte[] content;

    protected SimpleFile() {
    }

    public SimpleFile(String name, byte[] content) {
        this.name = name;
        this.content = content;
    }

    @Column
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column(length = 100000000)
    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
