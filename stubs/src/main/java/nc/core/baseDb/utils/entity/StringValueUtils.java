// Stand-in for the platform's localized text helpers.
package nc.core.baseDb.utils.entity;

import java.util.List;

import nc.core.baseDb.entity.StringValue;
import nc.core.systemutil.domain.StringValueDetails;
import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.utils.resource.ResourceDetailsUtils;

public class StringValueUtils {

    public static StringValue newStringValue(LocaleEnum locale, String value) {
        return new StringValue(locale, value);
    }

    public static StringValue newStringValue(StringValue stringValue) {
        return newStringValue(stringValue.getLocale(), stringValue.getValue());
    }

    public static List<StringValue> toEntityList(List<StringValueDetails> list) {
        return ResourceDetailsUtils.newDetailsList(list, x -> newStringValue(x.getLocale(), x.getValue()));
    }

    public static List<StringValueDetails> toDetailsList(List<StringValue> list) {
        return ResourceDetailsUtils.newDetailsList(list, x -> new StringValueDetails(x.getLocale(), x.getValue()));
    }
}
