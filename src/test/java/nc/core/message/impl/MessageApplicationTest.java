/*
 * Drives the message service end to end through MockMvc, with no running server. Each test sends
 * JSON as one of the users A, B or C, then checks the JSON reply with JsonPath. The helpers nest:
 * sendTo builds a request to one receiver, send wraps it in an array and posts it as B, and call
 * adds the user header and content type. Class-level @Transactional makes Spring roll back each
 * test's writes when the test ends. That keeps counts such as totalElements limited to the
 * messages created in the same test.
 */
package nc.core.message.impl;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

/**
 * The jobs of the service through its HTTP API, on in-memory H2 and the users of test-users.json.
 * H2 in PostgreSQL mode, with Hibernate's PostgreSQL dialect: H2's own dialect stores UUIDs in padded binary(255) columns.
 */
@SpringBootTest(properties = {"users.file=classpath:test-users.json",
    "spring.datasource.url=jdbc:h2:mem:test;MODE=PostgreSQL;DATABASE_TO_LOWER=TRUE",
    "spring.jpa.database-platform=org.hibernate.dialect.PostgreSQL10Dialect"})
@AutoConfigureMockMvc
@Transactional
class MessageApplicationTest {
    static final String A = "00000000-0000-0000-0000-00000000000a"; // ACTIVE, in GROUP, SYSTEM and EMAIL
    static final String B = "00000000-0000-0000-0000-00000000000b"; // ACTIVE, SYSTEM
    static final String C = "00000000-0000-0000-0000-00000000000c"; // NEW, in GROUP, EMAIL
    // A and C belong to this group, as their trailing comments say; the group and active-status
    // tests depend on that.
    static final String GROUP = "00000000-0000-0000-0000-000000000009";

    @Autowired
    private MockMvc mvc;

    // The user's UUID travels in the X-User-Uuid header. Single quotes in the body are turned into
    // double quotes so JSON can be written inside Java strings, so no text in a request may
    // contain an apostrophe. GET and DELETE calls pass "" as the body.
    private ResultActions call(MockHttpServletRequestBuilder request, String user, String body) throws Exception {
        return mvc.perform(request.header("X-User-Uuid", user).contentType(MediaType.APPLICATION_JSON).content(body.replace('\'', '"')));
    }

    // Always sends as B and wraps the one request in a JSON array, because /message/send takes a
    // list. The query string is appended as given, e.g. "?sendForActive=true". The reply is a list
    // with one message per resolved receiver.
    private ResultActions send(String query, String request) throws Exception {
        return call(post("/message/send" + query), B, "[" + request + "]");
    }

    // Returns the UUID of the first message in the reply; with a single receiver that is the
    // receiver's own copy.
    private String sendTo(String receiver, String subject, String body) throws Exception {
        return uuid(send("", "{'subject':'" + subject + "','body':'" + body + "','receiverUuidList':['" + receiver + "']}"), "$[0].uuid");
    }

    // The reply is scoped to the calling user. In listMessagesPaged, A sees 3 of the 4 messages
    // sent.
    private ResultActions list(String user, String filter) throws Exception {
        return call(post("/message/list"), user, filter);
    }

    private String uuid(ResultActions result, String path) throws Exception {
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
    }

    // Always calls as A. When the controller lets an exception escape, MockMvc's perform rethrows
    // it wrapped, so getCause gives the service's own exception, whose message the tests compare.
    private String refusal(MockHttpServletRequestBuilder request, String body) {
        return assertThrows(Exception.class, () -> call(request, A, body)).getCause().getMessage();
    }

    @Test
    void sendPlainMessage() throws Exception {
        // Two receivers give two messages, one owned by each. Both are sent by B, so B appears as
        // owner and as sender.
        send("", "{'subject':'Hi','body':'Body','receiverUuidList':['" + A + "','" + B + "']}")
            .andExpect(jsonPath("$[*].ownerUuid", containsInAnyOrder(A, B)))
            .andExpect(jsonPath("$[0].text[0].value").value("Body"))
            .andExpect(jsonPath("$[0].sender.uuid").value(B));
    }

    @Test
    void sendFromTemplates() throws Exception {
        // Saves one template per locale under the names welcome_lt.ftl and welcome_en.ftl, as A.
        // Sending with the base name 'welcome' then yields one subject and one text per locale,
        // with ${name} replaced: 'Hello, ${name}!' with name Ona becomes "Hello, Ona!".
        call(post("/messageTemplate/save"), A, "[{'name':'welcome_lt.ftl','header':'Sveiki','content':'Labas, ${name}!'},"
            + "{'name':'welcome_en.ftl','header':'Welcome','content':'Hello, ${name}!'}]");
        send("", "{'templateName':'welcome','params':{'name':'Ona'},'receiverUuidList':['" + A + "']}")
            .andExpect(jsonPath("$[0].subject[*].value", containsInAnyOrder("Sveiki", "Welcome")))
            .andExpect(jsonPath("$[0].text[*].value", containsInAnyOrder("Labas, Ona!", "Hello, Ona!")));
    }

    @Test
    void receiversByGroupActiveStatusAndNotificationType() throws Exception {
        String toGroup = "{'subject':'S','body':'B','userGroupUuidList':['" + GROUP + "']}";
        // Without a filter, the group resolves to both members, A and C, whatever their status.
        send("", toGroup).andExpect(jsonPath("$[*].ownerUuid", containsInAnyOrder(A, C)));
        // sendForActive drops C, whose status is NEW, so only A remains.
        send("?sendForActive=true", toGroup).andExpect(jsonPath("$[*].ownerUuid", containsInAnyOrder(A)));
        // Even a receiver named directly is dropped when inactive, so the reply is an empty list
        // rather than an error.
        send("?sendForActive=true", "{'subject':'S','body':'B','receiverUuidList':['" + C + "']}").andExpect(jsonPath("$", empty()));
        sendTo(B, "S", "B");
        // viewType 1 adds notificationList. A got two messages (from the sends at 91 and 92) and
        // only its EMAIL type yields an entry, so exactly two EMAIL entries appear and SYSTEM adds
        // none.
        list(A, "{'viewType':1}").andExpect(jsonPath("$.list[*].notificationList[*].type", containsInAnyOrder("EMAIL", "EMAIL")));
        // B has only SYSTEM, so its message carries an empty notification list.
        list(B, "{'viewType':1}").andExpect(jsonPath("$.list[0].notificationList", empty()));
    }

    @Test
    void plainAndTemplateRequestsAreValidated() throws Exception {
        // A plain message needs both subject and body; here the body is missing.
        assertEquals("In case of plain subject body message, subject and body cannot be null",
            refusal(post("/message/send"), "[{'subject':'S','receiverUuidList':['" + A + "']}]"));
        // A template message needs params; here they are missing.
        assertEquals("In case of template message, template and params cannot be null",
            refusal(post("/message/send"), "[{'templateName':'welcome','receiverUuidList':['" + A + "']}]"));
    }

    @Test
    void htmlIsStrippedUnlessAllowed() throws Exception {
        String request = "{'subject':'S','body':'<p>Hi <b>there</b><script>x</script></p>','receiverUuidList':['" + A + "']}";
        // By default every tag is removed, and the script element loses its content too: the body
        // becomes "Hi there".
        send("", request).andExpect(jsonPath("$[0].text[0].value").value("Hi there"));
        // allowHtml keeps the p and b tags but still drops the script element with its content.
        send("?allowHtml=true", request).andExpect(jsonPath("$[0].text[0].value").value("<p>Hi <b>there</b></p>"));
    }

    @Test
    void listMessagesPaged() throws Exception {
        sendTo(A, "First", "One");
        sendTo(A, "Second", "Two");
        sendTo(A, "Third", "Three");
        sendTo(B, "Other", "Four");
        // Pages are 1-based. A owns 3 messages, so page 2 of size 2 holds only the third, while
        // totalElements still counts all 3.
        list(A, "{'page':2,'pageSize':2}")
            .andExpect(jsonPath("$.totalElements").value(3))
            .andExpect(jsonPath("$.list.length()").value(1));
    }

    @Test
    void freeSearchOverSubjectAndText() throws Exception {
        sendTo(A, "Invoice", "Payment");
        sendTo(A, "Hello", "Your invoice is due");
        sendTo(A, "Other", "Nothing");
        // freeSearch ignores case and searches both subject and text: "INVOICE" matches the
        // subject "Invoice" and the text "Your invoice is due", giving 2.
        list(A, "{'freeSearch':'INVOICE'}").andExpect(jsonPath("$.totalElements").value(2));
        // "payment" matches only the text of the first message; the reply is checked by that
        // message's subject.
        list(A, "{'freeSearch':'payment'}").andExpect(jsonPath("$.list[*].subject[0].value", containsInAnyOrder("Invoice")));
        // The subject filter matches part of the subject regardless of case, so "hell" finds
        // "Hello".
        list(A, "{'subject':'hell'}").andExpect(jsonPath("$.list[*].subject[0].value", containsInAnyOrder("Hello")));
    }

    @Test
    void readImportantAndDateFilters() throws Exception {
        String read = sendTo(A, "Read", "R");
        sendTo(A, "Unread", "U");
        send("", "{'subject':'Important','body':'I','important':true,'receiverUuidList':['" + A + "']}");
        // The body is a JSON array of message UUIDs to mark as read. New messages start unread.
        call(post("/message/read"), A, "['" + read + "']");
        list(A, "{'read':true}").andExpect(jsonPath("$.list[*].subject[0].value", containsInAnyOrder("Read")));
        // "Unread" and "Important" stay unread, giving 2.
        list(A, "{'read':false}").andExpect(jsonPath("$.totalElements").value(2));
        list(A, "{'important':true}").andExpect(jsonPath("$.list[*].subject[0].value", containsInAnyOrder("Important")));
        // All three were created during the test, so a lower bound in 2000 keeps all of them and
        // the matching upper bound at 145 keeps none.
        list(A, "{'dateReceivedFrom':'2000-01-01T00:00:00.000+00:00'}").andExpect(jsonPath("$.totalElements").value(3));
        list(A, "{'dateReceivedTo':'2000-01-01T00:00:00.000+00:00'}").andExpect(jsonPath("$.totalElements").value(0));
    }

    @Test
    void getMessageWithViewTypes() throws Exception {
        // Attachment content is a byte array, which Jackson carries as a Base64 string in JSON.
        String uuid = uuid(send("", "{'subject':'S','body':'B','receiverUuidList':['" + A + "'],"
            + "'attachmentList':[{'name':'a.txt','content':'aGk='}]}"), "$[0].uuid");
        // With no view type, notifications, attachment content and the sender's full name are all
        // left out.
        call(get("/message/" + uuid), A, "")
            .andExpect(jsonPath("$.subject[0].value").value("S"))
            .andExpect(jsonPath("$.notificationList").doesNotExist())
            .andExpect(jsonPath("$.attachmentList[0].content").doesNotExist())
            .andExpect(jsonPath("$.sender.fullName").doesNotExist());
        // viewTypeEnum 7 sets three bits and brings back all three. The full name comes from the
        // user list of test-users.json.
        call(get("/message/" + uuid + "?viewTypeEnum=7"), A, "")
            .andExpect(jsonPath("$.notificationList[0].type").value("EMAIL"))
            .andExpect(jsonPath("$.attachmentList[0].content").value("aGk="))
            .andExpect(jsonPath("$.sender.fullName").value("User B"));
    }

    @Test
    void unreadCountAndRead() throws Exception {
        String uuid = sendTo(A, "S", "B");
        sendTo(A, "S2", "B2");
        // Both new messages are unread, so the count is 2 before the read call and 1 after it.
        call(get("/message/unreadCount"), A, "").andExpect(jsonPath("$").value(2));
        call(post("/message/read"), A, "['" + uuid + "']");
        call(get("/message/unreadCount"), A, "").andExpect(jsonPath("$").value(1));
        call(get("/message/" + uuid), A, "").andExpect(jsonPath("$.read").value(true));
    }

    @Test
    void deleteMessagesAndUnknownUuids() throws Exception {
        String uuid = sendTo(A, "S", "B");
        call(post("/message/delete"), A, "{'uuidList':['" + uuid + "']}");
        // A deleted message can no longer be fetched; this endpoint's refusal names the UUID.
        assertEquals("Message " + uuid + " not found", refusal(get("/message/" + uuid), ""));
        // Deleting the same UUID again is refused, with a message that does not name it.
        assertEquals("Message not found", refusal(post("/message/delete"), "{'uuidList':['" + uuid + "']}"));
    }

    @Test
    void listGetAndSaveNotifications() throws Exception {
        String message = sendTo(A, "S", "B");
        // A's only type is EMAIL, so the one message creates one EMAIL notification in status NEW.
        String uuid = uuid(call(post("/messageNotification/list"), A, "{'resourceStatusEnum':'NEW','type':'EMAIL'}")
            .andExpect(jsonPath("$.totalElements").value(1)), "$.list[0].uuid");
        // The notification links back to the message it was created for.
        call(get("/messageNotification/" + uuid), A, "").andExpect(jsonPath("$.messageDetails.uuid").value(message));
        // Saving with an existing uuid updates that notification in place, moving it from NEW to
        // ACTIVE.
        call(post("/messageNotification/save"), A, "[{'uuid':'" + uuid + "','resourceStatusEnum':'ACTIVE','type':'EMAIL'}]");
        call(post("/messageNotification/list"), A, "{'resourceStatusEnum':'NEW'}").andExpect(jsonPath("$.totalElements").value(0));
        call(get("/messageNotification/" + uuid), A, "").andExpect(jsonPath("$.resourceStatusEnum").value("ACTIVE"));
    }

    @Test
    void saveListGetAndDeleteTemplates() throws Exception {
        // A save without uuid creates a template and returns it with its new UUID.
        String uuid = uuid(call(post("/messageTemplate/save"), A, "[{'name':'a_en.ftl','header':'H','content':'C'}]"), "$[0].uuid");
        // In one save, an item with uuid updates that template (header H becomes H2) and an item
        // without one creates a new template.
        call(post("/messageTemplate/save"), A, "[{'uuid':'" + uuid + "','name':'a_en.ftl','header':'H2','content':'C'},"
            + "{'name':'b_en.ftl','header':'B','content':'C'}]");
        // The name filter finds only a_en.ftl, and it carries the updated header.
        call(post("/messageTemplate/list"), A, "{'name':'a_en.ftl'}")
            .andExpect(jsonPath("$.totalElements").value(1))
            .andExpect(jsonPath("$.list[0].header").value("H2"));
        call(get("/messageTemplate/" + uuid), A, "").andExpect(jsonPath("$.name").value("a_en.ftl"));
        call(delete("/messageTemplate/" + uuid), A, "");
        // After delete, fetching the template is refused with a message naming its UUID.
        assertEquals("Message template " + uuid + " not found", refusal(get("/messageTemplate/" + uuid), ""));
    }
}
