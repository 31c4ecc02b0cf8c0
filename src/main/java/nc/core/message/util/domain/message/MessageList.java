/*
 * Holds one result page of messages returned by the list endpoint, together with its counts.
 */
package nc.core.message.util.domain.message;

import java.util.List;

/**
 * Read-only after construction: there are no setters, and all three fields are set only by the
 * constructor.
 */
public class MessageList {
    private int size;
    /**
     * A long, unlike size, so the overall count can exceed the int range.
     */
    private long totalElements;
    private List<MessageDetails> list;

    public MessageList(int size, long totalElements, List<MessageDetails> list) {
        this.size = size;
        this.totalElements = totalElements;
        this.list = list;
    }

    public int getSize() {
        return size;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public List<MessageDetails> getList() {
        return list;
    }
}
