/*
 * Renders a language drop-down. It builds a list of label/value options from the locales loaded
 * through the DAO, places that list in request attributes together with the field name and the
 * preselected value, and includes a JSP that draws them. doStartTag does all the work in order: it
 * settles the selected key, borrows a pooled connection, builds the options and includes the page.
 * In its finally block it then resets the fields and returns the connection.
 */
package com.zalvoto.supplyWeb.taglib;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class LanguageSelectTag implements Tag {

    /**
     * Path of the included page, and also the bundle section in which "ChooseOne" and each locale
     * short name are looked up.
     */
    private static final String JSP_PAGE = "/WEB-INF/jsp/common/languageSelect.jsp";

    private String name;
    private boolean noLocalization;
    /**
     * Primary key of the preselected locale; null means doStartTag derives it.
     */
    private Long selected;

    private PageContext pageContext;
    private Tag parent;

    public LanguageSelectTag() {
        init();
    }

    /**
     * These defaults are restored after every doStartTag, so values from one use, including a
     * selected key derived from a user, do not carry into the next use of the same handler
     * instance.
     */
    private void init() {
        this.name = "language";
        this.noLocalization = false;
        this.selected = null;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * When true, language labels are taken from TcdHolder instead of
     * the resource bundle of the language select page.
     */
    public void setNoLocalization(boolean value) {
        this.noLocalization = value;
    }

    public void setSelected(Long value) {
        this.selected = value;
    }

    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    public void setParent(Tag tag) {
        this.parent = tag;
    }

    public Tag getParent() {
        return parent;
    }

    public int doStartTag() throws JspException {
        Connection connection = null;
        try {
            // figure out which language was selected
            if (this.selected == null) {
                // With no explicit selection, a "user" attribute from any scope supplies its
                // locale key. With no user, -1 matches the value of the "choose one" entry, so
                // that entry is preselected.
                User user = (User) pageContext.findAttribute("user");
                if (user != null) {
                    this.selected = new Long(user.getLocaleBean().getPk());
                }
                else {
                    this.selected = new Long(-1L);
                }
            }

            connection = ConnectionPool.getConnection();

            Collection locales;
            try {
                locales = InDaoFactory.getInLocaleDao().load(connection);
            }
            catch (ItemNotFoundException ex) {
                locales = new ArrayList();
            }

            // the "choose one" entry goes first in the list
            List languages = new ArrayList();
            // The bundle follows the request's locale, so labels appear in the viewer's language.
            Locale userLocale = JspUtil.getLocale((HttpServletRequest) pageContext.getRequest());
            UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(userLocale);
            languages.add(new LabelValue(urb.getString(JSP_PAGE, "ChooseOne"), "-1"));

            Iterator i = locales.iterator();
            while (i.hasNext()) {
                InLocaleBean locale = (InLocaleBean) i.next();
                String value = String.valueOf(locale.getPk());
                String label;
                if (noLocalization) {
                    // The label comes from the locale's text code, translated into the viewer's
                    // locale.
                    label = TcdHolder.getText(locale.getLocaleTcd().longValue(), userLocale);
                }
                else {
                    // Otherwise the locale's short name is used as the key in the JSP_PAGE section
                    // of the bundle.
                    label = urb.getString(JSP_PAGE, locale.getLocaleSn());
                }
                languages.add(new LabelValue(label, value));
            }

            // send them out to a jsp
            pageContext.getRequest().setAttribute("languageSelect.name", name);
            // Stored as a string so it compares directly with each option's string value; key 7
            // becomes "7".
            pageContext.getRequest().setAttribute("languageSelect.selected", String.valueOf(selected));
            pageContext.getRequest().setAttribute("languageSelect.languages", languages);

            pageContext.include(JSP_PAGE);

        }
        catch (IOException e) {
            throw new JspException(e);
        }
        catch (ServletException e) {
            throw new JspException(e);
        }
        finally {
            // Runs on success and after either wrapped exception, so the fields are reset and the
            // connection goes back to the pool every time.
            init();
            ConnectionPool.returnConnection(connection);
        }
        return Tag.SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        return Tag.EVAL_PAGE;
    }

    public void release() {
    }

    /**
     * One option: its display text and the locale key as a string, with "-1" for the prompt.
     */
    public class LabelValue {
        private String label;
        private String value;

        public LabelValue(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return this.label;
        }

        public String getValue() {
            return this.value;
        }

    }
}
