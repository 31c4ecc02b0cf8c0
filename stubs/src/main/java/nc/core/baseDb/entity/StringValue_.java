// Stand-in for the platform's metamodel of StringValue.
package nc.core.baseDb.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.systemutil.enums.LocaleEnum;

@StaticMetamodel(StringValue.class)
public abstract class StringValue_ extends Resource_ {

    public static volatile SingularAttribute<StringValue, LocaleEnum> locale;
    public static volatile SingularAttribute<StringValue, String> value;
}
