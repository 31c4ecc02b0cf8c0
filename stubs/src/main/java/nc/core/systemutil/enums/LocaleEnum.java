// Stand-in for the platform's locales.
package nc.core.systemutil.enums;

public enum LocaleEnum {
    lt,
    en
}
