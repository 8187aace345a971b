package it.unitn.disi.sweb.core.common.utils;

import java.util.Locale;

import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * Helper for localizing messages.
 *
 */
@Component
public class LocalizedMessageHelper implements ApplicationContextAware {

    private static final Locale DEFAULT_LOCALE = Locale.ENGLISH;

    /**
     * Static, and filled in when Spring creates this bean. Before that, every lookup returns the
     * key itself.
     */
    private static MessageSource messageSource;

    /**
     * 
     * @param key
     *            Key of message
     * @param params
     *            Parameters for message
     * @return Extracted message for current locale
     */
    public static String getLocalisedMessage(String key, String... params) {
        return getLocalisedMessage(key, LocaleContextHolder.getLocale(), params);
    }

    /**
     * 
     * @param key
     *            Key of message
     * @param locale
     *            Locale for which to get the message
     * @param params
     *            Parameters for message
     * @return Extracted message
     */
    public static String getLocalisedMessage(String key, Locale locale, String... params) {
        if (messageSource == null) {
            LoggerFactory.getLogger(LocalizedMessageHelper.class).warn("The application context was not initialized yet.");
            return key;
        }
        if (params == null) {
            params = new String[0];
        }
        if (locale == null) {
            locale = LocaleContextHolder.getLocale();
        }
        // A null default makes the lookup throw when the key is missing, instead of returning
        // null.
        String msg = messageSource.getMessage(key, params, null, locale);
        // Falls back to English when the message equals its own key. If English is missing too,
        // the key itself is returned.
        if (msg == null || msg.equals(key)) {
            msg = messageSource.getMessage(key, params, key, DEFAULT_LOCALE);
        }
        return msg;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        messageSource = applicationContext.getBean(MessageSource.class);
    }
}
