// Stand-in for the platform's stored localized text.
package nc.core.baseDb.entity;

import javax.persistence.Column;
import javax.persistence.Entity;

import nc.core.systemutil.enums.LocaleEnum;

@Entity
public class StringValue extends Resource {
    private LocaleEnum locale;
    private String value;

    protected StringValue() {
    }

    public StringValue(LocaleEnum locale, String value) {
        this.locale = locale;
        this.value = value;
    }

    @Column
    public LocaleEnum getLocale() {
        return locale;
    }

    public void setLocale(LocaleEnum locale) {
        this.locale = locale;
    }

    @Column(name = "text_value", length = 1000000)
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
