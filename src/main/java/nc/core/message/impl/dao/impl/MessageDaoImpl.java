/*
 * Builds the filtered, paged message list with JPA criteria on top of the CustomQuery helper from
 * CustomAbstractDao. A free-text search and a subject search each use correlated EXISTS subqueries
 * over the message's subject or text string values, so a message counts once even when several of
 * its strings match. The scalar filters are chained onto the same query before one page is
 * fetched.
 */
package nc.core.message.impl.dao.impl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.ListJoin;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;

import nc.core.base.utils.PageRequestUtils;
import nc.core.baseDb.entity.Resource_;
import nc.core.baseDb.entity.StringValue;
import nc.core.baseDb.entity.StringValue_;
import nc.core.baseDb.utils.CustomAbstractDao;
import nc.core.message.impl.dao.MessageDaoCustom;
import nc.core.message.impl.entity.Message;
import nc.core.message.impl.entity.Message_;
import nc.core.message.util.domain.message.MessageFilter;
import nc.core.util.exceptions.GeneralException;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.criteria.internal.OrderImpl;
import org.springframework.data.domain.Page;

public class MessageDaoImpl extends CustomAbstractDao<Message> implements MessageDaoCustom {

    @Override
    public Page<Message> list(MessageFilter filter) throws GeneralException {
        CustomQuery query = new CustomQuery(this, Message.class);
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        // Newest first: the false flag makes createdDate descending, and it is added before the
        // uuid order below so it stays the primary sort.
        query.addOrder(new OrderImpl(query.root.get(Message_.createdDate), false));

        if (StringUtils.isNotBlank(filter.getFreeSearch())) {
            // Lowercased once here, so a search for "Invoice" is matched as "invoice" in both the
            // subject and the text subqueries.
            String freeSearch = filter.getFreeSearch().toLowerCase();
            List<Predicate> freeSearchPredicateList = new ArrayList<>();

            Subquery<StringValue> subjectSubquery = query.criteriaQuery.subquery(StringValue.class);
            // correlate ties the subquery to the outer message row, so EXISTS asks whether this
            // particular message has a matching subject string.
            Root<Message> subjectRoot = subjectSubquery.correlate(query.root);
            ListJoin<Message, StringValue> subjectJoin = subjectRoot.join(Message_.subject);
            subjectSubquery.select(subjectJoin);
            List<Predicate> subjectPredicates = new ArrayList<>();
            likeStrings(subjectPredicates, subjectJoin.get(StringValue_.value), freeSearch, true);
            subjectSubquery.where(subjectPredicates.toArray(new Predicate[0]));
            freeSearchPredicateList.add(builder.exists(subjectSubquery));

            Subquery<StringValue> textSubquery = query.criteriaQuery.subquery(StringValue.class);
            Root<Message> textRoot = textSubquery.correlate(query.root);
            ListJoin<Message, StringValue> textJoin = textRoot.join(Message_.text);
            textSubquery.select(textJoin);
            List<Predicate> textPredicates = new ArrayList<>();
            likeStrings(textPredicates, textJoin.get(StringValue_.value), freeSearch, true);
            textSubquery.where(textPredicates.toArray(new Predicate[0]));
            freeSearchPredicateList.add(builder.exists(textSubquery));

            // The two EXISTS checks are ORed, so a hit in either subject or text is enough; a null
            // or blank freeSearch adds no predicate at all.
            query.predicateList.add(query.criteriaBuilder.or(freeSearchPredicateList.toArray(new Predicate[0])));
        }

        // The uuid order at the end of this chain breaks ties between messages with the same
        // createdDate, which keeps the order of rows across pages fixed.
        query
            .in(Resource_.uuid, filter.getUuidList())
            .equalValues(Message_.ownerUuid, filter.getUserUuid())
            .greaterThan(Message_.createdDate, filter.getDateReceivedFrom())
            .lessThan(Message_.createdDate, filter.getDateReceivedTo())
            .equalValues(Message_.read, filter.getRead())
            .equalValues(Message_.important, filter.getImportant())
            .equalValues(Message_.type, filter.getType())
            .addOrder(new OrderImpl(query.root.get(Message_.uuid)));

        // The subject filter is its own EXISTS on the subject strings, added next to the
        // free-search predicate rather than inside it, and its text is passed as given without
        // lowercasing.
        if (StringUtils.isNotBlank(filter.getSubject())) {
            Subquery<StringValue> subquery = query.criteriaQuery.subquery(StringValue.class);
            Root<Message> correlatedRoot = subquery.correlate(query.root);
            ListJoin<Message, StringValue> subqueryJoin = correlatedRoot.join(Message_.subject);
            subquery.select(subqueryJoin);
            List<Predicate> subqueryPredicates = new ArrayList<>();
            likeStrings(subqueryPredicates, subqueryJoin.get(StringValue_.value), filter.getSubject(), true);
            subquery.where(subqueryPredicates.toArray(new Predicate[0]));
            query.predicateList.add(builder.exists(subquery));
        }

        // Page number and size come from the filter through PageRequestUtils.
        return query.getPageResult(PageRequestUtils.newPageRequest(filter));
    }
}
