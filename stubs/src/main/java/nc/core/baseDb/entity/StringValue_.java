// Stand-in for the platform's metamodel of StringValue.
package nc.core.baseDb.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(StringValue.class)
public abstract class StringValue_ extends Resource_ {

    public static volatile SingularAttribute<StringValue, String> value;
}
