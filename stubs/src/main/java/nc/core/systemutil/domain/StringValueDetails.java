// Stand-in for the platform's localized text.
package nc.core.systemutil.domain;

import nc.core.systemutil.enums.LocaleEnum;

public class StringValueDetails {

    private LocaleEnum locale;
    private String value;

    public StringValueDetails() {
    }

    public StringValueDetails(LocaleEnum locale, String value) {
        this.locale = locale;
        this.value = value;
    }

    public LocaleEnum getLocale() {
        return locale;
    }

    public void setLocale(LocaleEnum locale) {
        this.locale = locale;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
