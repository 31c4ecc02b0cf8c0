/*
 * Declares the REST contract under /messageNotification for listing, fetching and saving message
 * notifications, with list and filter bodies sent by POST.
 */
package nc.core.message.util.services;

import java.util.List;
import java.util.UUID;

import nc.core.message.util.domain.message.MessageNotificationDetails;
import nc.core.message.util.domain.message.MessageNotificationFilter;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/messageNotification")
public interface MessageNotificationControllerService {

    @PostMapping("/list")
    public PagedListWithDetails<MessageNotificationDetails> list(@RequestBody MessageNotificationFilter messageNotificationFilter);

    /**
     * viewTypeEnum defaults to 0 when the query parameter is absent; both get and save declare a
     * checked Exception.
     */
    @GetMapping("/{uuid}")
    public MessageNotificationDetails get(@PathVariable UUID uuid, @RequestParam(defaultValue = "0") int viewTypeEnum) throws Exception;

    /**
     * Accepts a batch of notifications and returns the saved list.
     */
    @PostMapping("/save")
    public List<MessageNotificationDetails> save(@RequestBody List<MessageNotificationDetails> list) throws Exception;
}
