// Stand-in for the platform's file details.
package nc.core.systemutil.domain;

public class SimpleFileDetails {

    private String name;
    private byte[] content;

    public SimpleFileDetails() {
    }

    public SimpleFileDetails(String name, byte[] content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
