/*
 * JPA static metamodel for MessageTemplate: the provider fills the typed attributes at startup and
 * the string constants give the same property names for string-based lookups.
 */
package nc.core.message.impl.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.Resource_;

@StaticMetamodel(MessageTemplate.class)
public abstract class MessageTemplate_ extends Resource_ {

    /**
     * Volatile static fields are the metamodel convention; they stay null until the persistence
     * unit has started, so they must not be used during static initialisation.
     */
    public static volatile SingularAttribute<MessageTemplate, String> name;
    public static volatile SingularAttribute<MessageTemplate, String> header;
    public static volatile SingularAttribute<MessageTemplate, String> content;

    /**
     * These constants must match the entity's property names exactly, or string-based criteria
     * will fail at runtime.
     */
    public static final String NAME = "name";
    public static final String HEADER = "header";
    public static final String CONTENT = "content";
}
