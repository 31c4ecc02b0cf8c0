// Stand-in for the platform's criteria query base of the custom daos.
package nc.core.baseDb.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.metamodel.SingularAttribute;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.util.CollectionUtils;

public abstract class CustomAbstractDao<T> {

    @PersistenceContext
    protected EntityManager entityManager;

    protected void likeStrings(List<Predicate> predicateList, Expression<String> expression, String text, boolean ignoreCase) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        predicateList.add(ignoreCase
            ? builder.like(builder.lower(expression), "%" + text.toLowerCase() + "%")
            : builder.like(expression, "%" + text + "%"));
    }

    public class CustomQuery {
        public final CriteriaBuilder criteriaBuilder;
        // untyped, so that the same query and its predicates serve the count and the page
        public final CriteriaQuery<Object> criteriaQuery;
        public final Root<T> root;
        public final List<Predicate> predicateList = new ArrayList<>();
        private final List<Order> orderList = new ArrayList<>();

        public CustomQuery(CustomAbstractDao<T> dao, Class<T> type) {
            criteriaBuilder = dao.entityManager.getCriteriaBuilder();
            criteriaQuery = criteriaBuilder.createQuery();
            root = criteriaQuery.from(type);
        }

        public <V> CustomQuery in(SingularAttribute<? super T, V> attribute, Collection<V> values) {
            if (!CollectionUtils.isEmpty(values)) {
                predicateList.add(root.get(attribute).in(values));
            }
            return this;
        }

        public <V> CustomQuery equalValues(SingularAttribute<? super T, V> attribute, V value) {
            if (value != null) {
                predicateList.add(criteriaBuilder.equal(root.get(attribute), value));
            }
            return this;
        }

        public <V extends Comparable<? super V>> CustomQuery greaterThan(SingularAttribute<? super T, V> attribute, V value) {
            if (value != null) {
                predicateList.add(criteriaBuilder.greaterThan(root.get(attribute), value));
            }
            return this;
        }

        public <V extends Comparable<? super V>> CustomQuery lessThan(SingularAttribute<? super T, V> attribute, V value) {
            if (value != null) {
                predicateList.add(criteriaBuilder.lessThan(root.get(attribute), value));
            }
            return this;
        }

        public CustomQuery addOrder(Order order) {
            orderList.add(order);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Page<T> getPageResult(Pageable pageable) {
            criteriaQuery.where(predicateList.toArray(new Predicate[0]));
            long total = (Long) entityManager.createQuery(criteriaQuery.select(criteriaBuilder.count(root))).getSingleResult();
            List<T> content = (List<T>) entityManager.createQuery(criteriaQuery.select(root).orderBy(orderList))
                .setFirstResult((int) pageable.getOffset())
                .setMaxResults(pageable.getPageSize())
                .getResultList();
            return new PageImpl<>(content, pageable, total);
        }
    }
}
