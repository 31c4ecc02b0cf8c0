/*
 * Declares the REST contract under /message for reading, listing, counting, sending, fetching and
 * deleting messages. Request mapping annotations placed on the interface define the paths for the
 * class implementing it.
 */
package nc.core.message.util.services;

import java.util.List;
import java.util.UUID;

import nc.core.message.util.domain.message.MessageDetails;
import nc.core.message.util.domain.message.MessageFilter;
import nc.core.message.util.domain.message.MessageList;
import nc.core.message.util.domain.message.MessageRequestDetails;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/message")
public interface MessageControllerService {

    /**
     * Takes a list of message UUIDs in the body and returns nothing.
     */
    @PostMapping("/read")
    public void messagesRead(@RequestBody List<UUID> uuidList);

    @PostMapping("/list")
    public MessageList list(@RequestBody MessageFilter filter);

    @GetMapping("/unreadCount")
    public Integer messageUnreadCount();

    /**
     * Takes a batch of requests and returns the resulting messages; allowHtml and sendForActive
     * are query parameters that default to false when omitted.
     */
    @PostMapping("/send")
    public List<MessageDetails> sendMessageList(@RequestBody List<MessageRequestDetails> messageRequestDetails,
                                                @RequestParam(defaultValue = "false") boolean allowHtml,
                                                @RequestParam(defaultValue = "false") boolean sendForActive);

    /**
     * viewTypeEnum defaults to 0, so no view bits are set unless the caller passes them.
     */
    @GetMapping("/{uuid}")
    public MessageDetails get(@PathVariable UUID uuid, @RequestParam(defaultValue = "0") int viewTypeEnum);

    /**
     * Deletion is selected by a MessageFilter in the body, not by a single uuid, so one call can
     * cover many messages.
     */
    @PostMapping("/delete")
    public void delete(@RequestBody MessageFilter messageFilter);
}
