/*
 * Renders the HTML form in which a user-contact record is created or edited. It covers name and
 * type, login and password, role and restriction group, display preferences, default buyer,
 * address and contact methods. Everything shown comes from request attributes and the session
 * user, which must be in place before the page runs: the edited record comes from
 * editUserContactBean and the gating account from currentUser. _jspInit replaces the three tag
 * pools, and _jspService writes the page top to bottom, drawing every list with a pooled LoopTag
 * and using the two wizard helpers for registration navigation. The formAction, profile and
 * registration values pick which fields, hidden inputs and submit targets appear, and _jspDestroy
 * releases the pools.
 */
package jsp.security;

import com.zalvoto.supplyWeb.account.Contact;
import com.zalvoto.supplyWeb.account.Country;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactMethodBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactUsageViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzThemeBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.dao.se.SeBuyerRoleUcViewBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctUcViewBean;
import com.zalvoto.supplyWeb.dao.se.SeSupplierRoleUcViewBean;
import com.zalvoto.supplyWeb.model.swEnum.EzNumberFmtGroupEnum;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.taglib.list.WizardTag;
import com.zalvoto.supplyWeb.util.ExceptionUtil;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.LocaleManager;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet whose service method writes the page; the three pool fields belong to the single
 * instance and are shared by every request it serves, while every per-request value lives in local
 * variables of _jspService.
 */
public class user_jsp extends HttpJspBase {

    /**
     * Returns the fixed description text the container can report for this servlet.
     */
    public String getServletInfo() {
        return "User";
    }

    /**
     * Called by the container when the servlet is taken out of service; each of the three pools
     * set up in _jspInit gets its release call, so no pooled tag handler is kept past the
     * instance.
     */
    public void _jspDestroy() {
      loopTagPool.release();
      wizardNavTagPool.release();
      wizardTagPool.release();
    }

    /**
     * Maps a null string to the empty string so a text input shows a blank value instead of the
     * word null; any other value, including an empty one, is returned unchanged. Used for the name
     * and job title fields.
     */
    private String handleIfNull( String value) {
      if( value == null) return "";
      return value;
    }

    /**
     * Returns the class-wide jspIncludes vector itself rather than a copy, so every caller shares
     * the same object.
     */
    public List getIncludes() {
        return jspIncludes;
    }

    /**
     * Each pool starts as a default instance and is replaced in _jspInit. loopTagPool serves every
     * list on the page, wizardNavTagPool only wizardWithButtons, and wizardTagPool only
     * wizardWithoutBody.
     */
    private TagHandlerPool loopTagPool = new TagHandlerPool();
    private TagHandlerPool wizardNavTagPool = new TagHandlerPool();
    private TagHandlerPool wizardTagPool = new TagHandlerPool();
    // the pool gets its handler array from the container's configuration (an empty pool fails)
    public void _jspInit() {
        // Three separate calls give three separate pool objects, so the loop, navigation and bare
        // wizard handlers are never handed out from the same pool.
        loopTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        wizardNavTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        wizardTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Produces the whole response for one request. Preconditions: editUserContactBean and
     * currentUser must be set as request attributes, because both are dereferenced without a null
     * check. numberOfBuyers is needed when the default buyer row applies, and addressBean when the
     * address inputs are written. Any throwable from the body is caught, the buffered output is
     * cleared, and handling passes to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The page context gets ../error.jsp as its error page, a required session, an
            // 8192-character buffer and auto flush. The buffer lets the catch block withdraw
            // partial output, but with auto flush on, anything already flushed past the first 8192
            // characters has reached the client and cannot be withdrawn.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"../error.jsp", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // _jspx_out keeps the original writer, because out is swapped for a body buffer inside
            // each tag loop and the catch block must clear the real one.
            _jspx_out = out;

    out.write("\r\n");
    out.print(JspUtil.getDocType(request));
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");

	// The servlet path is passed as the first argument to every rb.getString call below, pairing
	// each short label key with this page's path.
	String jspPageName = request.getServletPath();
	// The request locale drives the bundle, the message texts and most translated names. The role
	// name loops use the session user's locale instead.
	Locale currentLocale = JspUtil.getLocale(request);
	UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(currentLocale);

    out.write("<html>\r\n");
    out.write("<head>\r\n");
    out.write("<title>");
    out.print( rb.getString(jspPageName, "SecurityUser") );
    out.write("</title>\r\n");
    out.write("<meta http-equiv=\"pragma\" content=\"no-cache\">\r\n");
    out.write("<meta http-equiv=\"expires\" content=\"-1\">\r\n\t");
    {
      // Writes one stylesheet link per theme in themeCollection, with the id theme_ followed by
      // the theme id. changeTheme later toggles links by these same ids, so both loops must read
      // the same collection.
      LoopTag _jspx_th_c_forEach_0 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_0.setPageContext(pageContext);
      _jspx_th_c_forEach_0.setParent(null);
      _jspx_th_c_forEach_0.setCollectionName("themeCollection");
      _jspx_th_c_forEach_0.setItemName("tc");
      _jspx_th_c_forEach_0.setClassName("com.zalvoto.supplyWeb.dao.ez.EzThemeBean");
      // Standard tag contract: SKIP_BODY writes nothing, and EVAL_BODY_INCLUDE writes the body
      // straight to out. Any other value buffers the body in a pushed BodyContent, which the tag
      // receives before doInitBody.
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_0 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_0.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_0.doInitBody();
        }
        // The current item is looked up by the name given to setItemName, searching page, request,
        // session and application scope in that order. It is fetched again after each doAfterBody
        // so every pass sees whatever the tag stored last.
        EzThemeBean tc = (EzThemeBean) pageContext.findAttribute("tc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t");
    out.write("<link id=\"theme_");
    out.print(tc.getEzThemeId());
    out.write("\" href=\"../css/");
    out.print(tc.getThemeSn());
    out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\r\n\t");
          evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          tc = (EzThemeBean) pageContext.findAttribute("tc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        // Only a buffered body pushed a writer, so only then is it popped; this restores out to
        // the enclosing writer before later writes.
        if (_jspx_eval_c_forEach_0 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      // SKIP_PAGE from doEndTag ends the page at once. The finally block still releases the page
      // context, but this handler is not returned to its pool.
      if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // Returning the handler lets the pool give it to the next loop on this page or to a later
      // request.
      loopTagPool.reuse(_jspx_th_c_forEach_0);
    }
    out.write("\r\n\t");
    out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
    out.write("</script>\r\n\t");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    // Each of the four script paths carries the same version prefix, so all four URLs change
    // together when JspUtil returns a different prefix.
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/ValidationRoutines.js\">");
    out.write("</script> \r\n\t");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/CommonFlds.js\">");
    out.write("</script>\r\n\t");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/title.js\">");
    out.write("</script>\r\n\t");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/ListBoxUtils.js\">");
    out.write("</script>\r\n\t");
    out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
    // Labels are passed through encodeJavascript because they land inside single-quoted JavaScript
    // strings.
    out.print(JspUtil.encodeJavascript(rb.getString(jspPageName, "Preferences" )) );
    out.write("';\r\n\t\tvar subTitleText='");
    out.print(JspUtil.encodeJavascript(rb.getString(jspPageName, "EditUserProfile" )) );
    out.write("';\r\n\t\tvar thisHelpPage='10033';\r\n\t");
    out.write("</script> \r\n");
    out.write("</head>\r\n\r\n");
    // The session user is used only for its locale in the role loops, so it must be present
    // whenever those loops run.
    User user = (User) session.getAttribute("user");
    EzUserContactBean currentUser = (EzUserContactBean) request.getAttribute( "currentUser" );
    EzContactUsageViewBean usageBean = (EzContactUsageViewBean) request.getAttribute("contactUsage");
    String formAction = (String) request.getAttribute( "formAction" );
    EzUserContactBean userContactBean = (EzUserContactBean) request.getAttribute( "editUserContactBean" );
    EzAddressBean addressBean = (EzAddressBean) request.getAttribute( "addressBean" );
    String bORsId = (String) request.getAttribute("bORsId");
    String buyerORsupplier = (String) request.getAttribute("buyerORsupplier");
    Long numberOfBuyersLong = (Long) request.getAttribute("numberOfBuyers");
    // Java string concatenation writes null for a missing part. For example, buyerORsupplier B and
    // bORsId 42 give B42. The value is used only in the two cancel link URLs.
    String buyerSupplierQuery = buyerORsupplier+bORsId;
    Collection contactCollection = null;
     // contactCollection stays null unless the attribute is present. Null later selects blank
     // contact method rows instead of filled ones.
     if (request.getAttribute("contactCollection") != null)
        contactCollection = (Collection) request.getAttribute("contactCollection");
    int i = 0;
	String registration = (String) request.getAttribute("registration");
	String profile = (String) request.getAttribute("profile");
	// The profile flag comes from a request attribute or, failing that, the request parameter, so
	// the profile hidden field this form posts can re-enter profile mode.
	if (profile == null) {
		profile = request.getParameter("profile");
	}
	// A record with no theme is given theme id 1 before rendering, so the theme select marks the
	// option with id 1, if any, and changeTheme on load enables that link. This changes the bean
	// object itself.
	if (userContactBean.getEzThemeId() == null) {
		userContactBean.setEzThemeId(new Long(1));
	}
	// notSameUser is true when the two records' contact ids differ. It decides which type options
	// appear and which admin alert is written into checkAdmin.
	boolean notSameUser = false;
	if (currentUser.getEzUserContactId() != userContactBean.getEzUserContactId()){
		notSameUser = true;
	}

    out.write(" \r\n");
    out.write("<script type=\"text/javascript\">\r\n\t/**\r\n\t *  This function checks if admin is checked if uchecked\r\n\t *\tRoles and Restriction group greyed out\r\n\t */\r\n\tfunction checkAdmin(field, value1){\r\n\t    if (field == null || field.form.role == null || field.form.restrictionGroup == null) {\r\n\t        return;\r\n\t    }\r\n\t\r\n\t    if (field.checked) {\r\n\t        field.form.role.disabled = true;\r\n\t        field.form.restrictionGroup.disabled = true;\r\n\t    } else {\r\n\t        field.form.role.disabled = false;\r\n\t        field.form.restrictionGroup.disabled = false;\r\n\t    }\r\n\t\t\r\n\t\tif (value1 == 1){\r\n\t\t\t");
    	 // The server chooses which client branches exist. When the record is the current one and
    	 // the type is not 1, the checkbox's call with value 1 shows an alert, ticks the box again
    	 // and disables the role and restriction group fields.
    	 if( notSameUser == false && currentUser.getEzUserTypeId().intValue() != 1 ) { 
    out.write("\r\n\t\t\t\t\t\t\r\n\t\t\t\talert(\"");
    out.print(JspUtil.encodeJavascript( rb.getString(jspPageName, "Becauseyouareanadminmodifyingyourownprofileyoucannotremoveyourownadminprivleges" )) );
    out.write("\");\r\n\t\t\t\tfield.checked = true;\r\n\t\t\t\tfield.form.role.disabled = true;\r\n\t        \t        field.form.restrictionGroup.disabled = true;\r\n\t\t\t");
    	 } 
    out.write("\r\n\t\t\t\r\n\t\t\t");
    // For type 1, the value 1 branch alerts, forces admin on, and hides the role and restriction
    // group rows through their label and drop-down ids.
    if( currentUser.getEzUserTypeId().intValue() == 1 ) { 
    out.write("\r\n\t\t\t\talert(\"");
    out.print(JspUtil.encodeJavascript( rb.getString(jspPageName, "AsowneryoucanonlycreateAdminusers" )) );
    out.write("\");\r\n\t\t\t\tfield.checked = true;\r\n\t                        field.form.role.disabled = true;\r\n\t                        document.getElementById(\"roleLabel\").style[\"display\"]=\"none\";\r\n\t                        document.getElementById(\"roleDropDown\").style[\"display\"]=\"none\";\r\n\t        \t        field.form.restrictionGroup.disabled = true;\r\n\t                        document.getElementById(\"rgLabel\").style[\"display\"]=\"none\";\r\n\t                        document.getElementById(\"rgDropDown\").style[\"display\"]=\"none\";\r\n\t\t\t");
    	 } 
    out.write("\t\r\n\t\t}\r\n\t\r\n\t        if (value1 == 2){\r\n\t            ");
    // The onLoad call passes 2. For type 1 it silently forces admin on and hides the same rows;
    // for other types the branch is empty.
    if( currentUser.getEzUserTypeId().intValue() == 1 ) { 
    out.write("\r\n\t                field.checked = true;\r\n\t                field.form.role.disabled = true;\r\n\t                document.getElementById(\"roleLabel\").style[\"display\"]=\"none\";\r\n\t                document.getElementById(\"roleDropDown\").style[\"display\"]=\"none\";\r\n\t                field.form.restrictionGroup.disabled = true;\r\n\t                document.getElementById(\"rgLabel\").style[\"display\"]=\"none\";\r\n\t                document.getElementById(\"rgDropDown\").style[\"display\"]=\"none\";\r\n\t            ");
    	} 
    out.write("\r\n\t        }\r\n\t\t\r\n\t}\r\n\t\r\n\tfunction deleteUser(form){\r\n\t\r\n\tvar deleteflag = isValidConfirm_Delete_Password_security ( form.currentPassword,\"");
    out.print(JspUtil.encodeJavascript(rb.getString(jspPageName, "CurrentPassword" )));
    out.write("\",form.userType,form.adminYn);\r\n   if(deleteflag){\r\n\t    ");
    	 // When the usage total is exactly 1, the client asks for confirmation before setting the
    	 // delete action. Any other total, or no usage bean at all, sets the action directly.
    	 // Either way, type 1 posts to ../owner/deleteUserFromOwner and other types post to
    	 // deleteUser.
    	 if(usageBean != null && usageBean.getTotalRefsNo().longValue() == 1) { 
    out.write("\r\n\t    \tvar flag = confirm(\"");
    out.print(JspUtil.encodeJavascript( rb.getString(jspPageName, "Areyousureyouwanttodeletethisuser" )) );
    out.write("\");\r\n\t    \t");
    out.write("<!--TR8530.sn-->\r\n                  if (flag){\r\n\t\t\t");
     if( currentUser.getEzUserTypeId().intValue() == 1 ) { 
    out.write("\r\n\t\t\t\tform.action='../owner/deleteUserFromOwner';\r\n\t\t\t");
    	 }else{ 
    out.write("\t\r\n\t        \t\tform.action='deleteUser';\r\n\t\t\t");
     } 
    out.write("\r\n\t        \treturn true;\r\n\t    \t\t}\r\n             \telse {\r\n              \t\treturn false;\r\n               \t     }\r\n");
    out.write("<!--TR8530.en-->   \r\n\t\t  ");
    } else {  
    out.write(" \r\n");
    out.write("<!--TR8530.so -->               \r\n ");
    out.write("\r\n");
    out.write("<!--TR8530.eo -->\r\n");
    out.write("<!--TR8530.sn-->\r\n                 ");
    if( currentUser.getEzUserTypeId().intValue() == 1 ) { 
    out.write("\r\n\t\t\tform.action='../owner/deleteUserFromOwner';\r\n                        return true;\r\n\t\t");
    	 }else{ 
    out.write("\t\r\n\t         \tform.action='deleteUser';\r\n                        return true;\r\n\t\t");
     } 
    out.write("\r\n                       \r\n");
    out.write("<!--TR8530.en-->\r\n\t    ");
     } 
    out.write("\r\n\t    \r\n ");
    out.write("<!--TR8530.so-->\r\n");
    out.write("  \r\n");
    out.write("<!--TR8530.eo-->\r\n   }\r\n\t}\r\n\toriginalCountry = \"");
    // originalCountry and originalState become the onLoad arguments for
    // initializeStateProvinceCountry. The value -1 stands for an absent address or id, matching
    // the blank -1 option in the country select.
    if( addressBean != null && addressBean.getEzCountryId() != null ) { 
     out.print( "" + addressBean.getEzCountryId() ); 
    }  else { 
    out.print("-1");
    } 
    out.write("\"\r\n\r\n\toriginalState = \"");
    if( addressBean != null && addressBean.getEzStateProvinceId() != null ) { 
     out.print( "" + addressBean.getEzStateProvinceId() ); 
    }  else { 
    out.print("-1");
    } 
    out.write("\"\r\n\r\n\tfunction changeTheme(frm) {\r\n\t\t");
    {
      // Emits one statement per theme so changeTheme disables every theme link except the chosen
      // one. With themes 1 and 2 and 2 selected, theme_1 is disabled and theme_2 is enabled.
      LoopTag _jspx_th_c_forEach_1 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_1.setPageContext(pageContext);
      _jspx_th_c_forEach_1.setParent(null);
      _jspx_th_c_forEach_1.setCollectionName("themeCollection");
      _jspx_th_c_forEach_1.setItemName("tc");
      _jspx_th_c_forEach_1.setClassName("com.zalvoto.supplyWeb.dao.ez.EzThemeBean");
      int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
      if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_1 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_1.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_1.doInitBody();
        }
        EzThemeBean tc = (EzThemeBean) pageContext.findAttribute("tc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\tdocument.getElementById(\"theme_");
    out.print(tc.getEzThemeId());
    out.write("\").disabled = (frm.theme.value != ");
    out.print(tc.getEzThemeId());
    out.write(");\r\n\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
          tc = (EzThemeBean) pageContext.findAttribute("tc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_1 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_1);
    }
    // changeLook hides the login block and disables the login fields for a contact-only type, and
    // shows and re-enables them for user or both. The role field is re-enabled only while admin is
    // unticked.
    out.write("\r\n\t}\r\n\t\r\n\tfunction enableField(fld){        \r\n           if(fld != null){\r\n\t        fld.disabled = false;\r\n\t    }\t\r\n\t}\r\n\r\n\t\r\n\t/**\r\n\t * This determines whether or not to show Security and Preference section\r\n\t */\r\n\tfunction changeLook(field){\r\n\t\r\n\t\tvar show = true;\r\n\t\t\r\n\t\t/*\r\n\t\t * user \t= user only\r\n\t\t * contact \t= contact only\r\n\t\t * both \t= user and contact\r\n\t\t */\r\n\t   \r\n\t\t \r\n\t\tif (field != null){ \r\n\t\t\tif((field.value == \"user\") || (field.value == \"both\")){\r\n\t\t\t\tshow = true;\r\n\t                        field.form.theme.disabled = false;\r\n\t\t\t} else if(field.value == \"contact\"){\r\n\t\t\t\tshow = false;\r\n\t                        field.form.theme.disabled = true;\r\n\t\t\t}\r\n\t\t}\t\t\r\n\t\r\n\t\tif(show == false){\r\n\t\t\tdocument.getElementById(\"user\").style[\"display\"]=\"none\";\r\n\t\t\tdocument.getElementById(\"userSecurity\").style[\"display\"]=\"none\";\r\n\t\r\n\t\t\tif (field.form.userPassword != null){\r\n\t\t\t\tfield.form.userPassword.disabled = true;\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tif (field.form.loginId != null){\r\n\t\t\t\tfield.form.loginId.disabled = true;\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tfield.form.role.disabled = true;\r\n");
    out.write("\t\t\tfield.form.admin.disabled = true;\r\n\t\t\t\r\n\t\t} else {\r\n\t\t\tif (field != null){\r\n\t\t\t\r\n\t\t\t\tdocument.getElementById(\"user\").style[\"display\"]=\"block\";\r\n\t                        document.getElementById(\"userSecurity\").style[\"display\"]=\"block\";\r\n\t\t\t\tfield.form.userPassword.disabled = false;\r\n\t\t\t\t\r\n\t\t\t\r\n\t\t\t\tif (field.form.loginId != null){\r\n\t\t\t\t\tfield.form.loginId.disabled = false;\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tif ((field.form.role != null) && (!field.form.admin.checked)){\r\n\t\t\t\t\tfield.form.role.disabled = false;\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tfield.form.admin.disabled = false;\r\n\t\t\t}\t\r\n\t\t}\r\n\t}\r\n\t\r\n\tfunction checkContact(form)\r\n\t{\r\n\t    ");
    // boolContact is written as a bare JavaScript literal into checkContact, so it must be exactly
    // true or false. It becomes true when the usage total exceeds 1, and then choosing type user
    // is refused with an alert.
    String boolContact = "false";
 	   if (usageBean != null && usageBean.getTotalRefsNo() > 1) {
 	   		boolContact = "true";
 	   }
 	  
    out.write("\r\n\t\t\r\n\t  if (form.userType != null && form.userType.value == \"user\" && ");
    out.print(boolContact);
    out.write(")\r\n\t    { \r\n\t        alert(\"");
    out.print(JspUtil.encodeJavascript(rb.getString(jspPageName, "TypecannotbeUserbecausetheuseriscurrentlysetuptoreceiveemailmessagesasaContact")) );
    out.write("\");\r\n\t        return false;\r\n\t      \r\n\t       } \r\n\t   else\r\n\t    {\r\n\t        return true;\r\n\t    }\r\n\t}\r\n         \r\n");
    out.write("</script>\r\n");

	// The two flags pick a field to focus on load: message id 13040 focuses loginId and 13044
	// focuses userName. Any other id, or an exception whose message is null or empty, focuses
	// nothing.
	int errorFlg = 0;
	int errorFlg2 = 0;
    Throwable e = (Throwable) request.getAttribute("javax.servlet.jsp.jspException");
    if (e!=null && e.getMessage()!=null && !(e.getMessage().equals(""))) {
        if (ExceptionUtil.getMessageId(e) == 13040) {
            errorFlg = 1;
        } else if (ExceptionUtil.getMessageId(e) == 13044) {
            errorFlg2 = 1;
        }
    }

    out.write("\r\n");
    // onLoad order matters. The state list is filled first, then the title, the theme links, the
    // address rule, the type look, and finally the admin check, which can hide role rows that
    // changeLook just showed.
    out.write("<body onLoad=\"initializeStateProvinceCountry(userForm.ezCountryId,userForm.ezStateProvinceId,originalCountry,originalState); checkHtmlEdit('");
    out.print( JspUtil.encodeJavascript(request.getServletPath()) );
    out.write("');showTitle();; changeTheme(document.forms['userForm']); setAddressNullablity(gbNullable); changeLook(userForm.userType); checkAdmin(userForm.admin, 2);");
    if (errorFlg != 0) {out.write("userForm.loginId.focus();"); } else if (errorFlg2 != 0) {out.write("userForm.userName.focus();");}
    out.write("\">\r\n");

    // The exception is read again from the same attribute, so the message table appears for any
    // non-empty message, not only for the two ids that set focus.
    e = (Throwable) request.getAttribute("javax.servlet.jsp.jspException");
    if (e!=null && e.getMessage()!=null && !(e.getMessage().equals(""))) {
    
    out.write("\r\n");
    out.write("<table width=\"100%\" cellspacing=\"1\" class=\"maintable\">\r\n\t");
    out.write("<tr>\r\n          ");
    out.write("<td class=\"message\">");
    // ExceptionUtil renders the exception text in the request locale.
    out.print( ExceptionUtil.getMessage(e, currentLocale) );
    out.write("</td>\r\n\t");
    out.write("</tr>\r\n");
    out.write("</table>\r\n");
    out.write("<br>\r\n");

    }
    
    out.write("\r\n");
    out.write("<h3>");
    out.print(rb.getString(jspPageName, "UserProfile") );
    out.write("</h3>\r\n");
    {
      // Writes each Message in messageList as a paragraph in the request locale; all looping is
      // left to the tag.
      LoopTag _jspx_th_c_forEach_2 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_2.setPageContext(pageContext);
      _jspx_th_c_forEach_2.setParent(null);
      _jspx_th_c_forEach_2.setCollectionName("messageList");
      _jspx_th_c_forEach_2.setItemName("message");
      _jspx_th_c_forEach_2.setClassName("com.zalvoto.supplyWeb.util.Message");
      int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
      if (_jspx_eval_c_forEach_2 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_2 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_2.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_2.doInitBody();
        }
        Message message = (Message) pageContext.findAttribute("message");
        int evalDoAfterBody;
        do {
    out.write("\r\n");
    out.write("<p class=\"message\">");
    out.print(message.getMessage( currentLocale ) );
    out.write("</p>\r\n");
          evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
          message = (Message) pageContext.findAttribute("message");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_2 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_2.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_2);
    }
    out.write("\t\r\n");
    // The form has no action of its own; each button sets this.form.action before submitting.
    // onsubmit first re-enables the theme select, because a disabled field is not posted.
    out.write("<form name=\"userForm\" method=\"post\" autocomplete=\"off\" action=\"\" onsubmit=\"enableField(this.theme); return validateFrm(this);\" >\r\n");
    out.write("<h4>");
    out.print(rb.getString(jspPageName, "UserInformation") );
    out.write("</h4>\r\n");
    out.write("<table>\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th class=\"required\" width=\"15%\">");
    out.print(rb.getString(jspPageName, "Name") );
    out.write("</th>\r\n\t\t");
    out.write("<td width=\"35%\">\r\n\t\t\t");
    out.write("<input type=\"text\" name=\"userName\" id =\"userName\" value=\"");
    JspUtil.print( handleIfNull(userContactBean.getUserNm()), out ); 
    out.write("\" size=\"30\">\r\n\t\t");
    out.write("</td>\r\n\t\t");

		// The type select appears only outside profile mode. In profile mode the row gets an empty
		// header cell instead, so no userType value is posted.
		if(profile==null){
	
    out.write("\r\n\t\t");
    out.write("<th width=\"15%\">");
    out.print(rb.getString(jspPageName, "Type") );
    out.write("</th>\r\n\t\t");
    out.write("<td width=\"35%\">\r\n\t\t\t");
    out.write("<select name=\"userType\" onChange=\"changeLook(this);\">\r\n\t\t\t");

			// The selected option follows the two flags. Login only selects user, contact only
			// selects contact, and both selects Contact and User. If either flag is null, the else
			// branch selects user. If both are false, no branch matches and the select is written
			// with no options.
			if (userContactBean.getLoginAllowedYn() != null && userContactBean.getContactAllowedYn() != null) {
			
    out.write("\r\n\t\t\t");
 				if( userContactBean.getLoginAllowedYn() && userContactBean.getContactAllowedYn() == false ) {
 			
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"user\" selected>");
    out.print(rb.getString(jspPageName, "User") );
    out.write("</option>\r\n\t\t\t\t");
       // Contact is offered only when the record is not the current one and the current type is
       // not 1. Otherwise only user and both are offered, so that record cannot be switched to
       // contact only here.
       if(notSameUser == true && currentUser.getEzUserTypeId().intValue() != 1) {
    
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"contact\">");
    out.print(rb.getString(jspPageName, "Contact") );
    out.write("</option>\r\n\t\t\t\t");
 			}
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"both\">");
    out.print(rb.getString(jspPageName, "ContactandUser") );
    out.write("</option>\r\n\t\t\t\t");

				} else if( userContactBean.getLoginAllowedYn() == false && userContactBean.getContactAllowedYn()) {
			
    // A contact-only record always gets all three options, with contact selected.
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"user\">");
    out.print(rb.getString(jspPageName, "User") );
    out.write("</option>\r\n\t\t\t\t");
    out.write("<option value=\"contact\" selected>");
    out.print(rb.getString(jspPageName, "Contact") );
    out.write("</option>\r\n\t\t\t\t");
    out.write("<option value=\"both\">");
    out.print(rb.getString(jspPageName, "ContactandUser") );
    out.write("</option>\r\n\t\t\t\t");

				} else if( userContactBean.getLoginAllowedYn() && userContactBean.getContactAllowedYn()) {
			
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"user\">");
    out.print(rb.getString(jspPageName, "User") );
    out.write("</option>\r\n\t\t\t\t");
       if(notSameUser == true && currentUser.getEzUserTypeId().intValue() != 1) {
    
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"contact\">");
    out.print(rb.getString(jspPageName, "Contact") );
    out.write("</option>\r\n\t\t\t\t");
 			}
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"both\" selected>");
    out.print(rb.getString(jspPageName, "ContactandUser") );
    out.write("</option>\r\n\t\t\t\t");

				}
			
    out.write("\r\n\t\t\t\t");
 } else { 
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"user\" selected>");
    out.print(rb.getString(jspPageName, "User") );
    out.write("</option>\r\n\t\t\t\t");
     // For a record with missing flags, contact is offered unless the current type is 1 or the
     // page is in registration.
     if(currentUser.getEzUserTypeId().intValue() != 1 && registration == null) { 
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"contact\">");
    out.print(rb.getString(jspPageName, "Contact") );
    out.write("</option>\r\n\t\t\t\t");
 } 
    out.write("\t\r\n\t\t\t\t");
    out.write("<option value=\"both\">");
    out.print(rb.getString(jspPageName, "ContactandUser") );
    out.write("</option>\r\n\t\t\t\t");
 } 
    out.write("\t\t\t\r\n\t\t\t");
    out.write("</select>\r\n\t\t");
    out.write("</td>\r\n\t\t");

		} else {
		
    out.write("\r\n\t\t");
    out.write("<th width=\"50%\" colspan=\"2\">");
    out.write("</th>\r\n\t\t");

		}
		
    out.write("\r\n\t");
    out.write("</tr>\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th>");
    out.print(rb.getString(jspPageName, "JobTitle") );
    out.write("</th>\r\n\t\t");
    out.write("<td>");
    out.write("<input type=\"text\" value=\"");
    JspUtil.print( handleIfNull(userContactBean.getJobTitleTx()), out ); 
    out.write("\" name=\"jobTitle\" maxlength=\"50\" size=\"30\">");
    out.write("</td>\r\n\t\t");
    out.write("<th colspan=\"2\">");
    out.write("</th>\r\n\t");
    out.write("</tr>\r\n");
    out.write("</table>\r\n");
    out.write("<h4 id=\"userSecurity\" style=\"display: block;\">");
    out.print(rb.getString(jspPageName, "SecurityInformation") );
    out.write("</h4>\r\n");
    out.write("<table id=\"user\" style=\"display: block;\" name=\"user\">\r\n\t");
    out.write("<tr>\r\n    ");
 // A new record always gets a required, editable user ID. In edit mode an input is shown only when
 // the record has no login yet; otherwise the ID is printed as text and a current password is
 // requested.
 if (formAction != null && formAction.equals("new")) { 
    out.write("\r\n\t\t");
    out.write("<th class=\"required\" width=\"15%\">");
    out.print(rb.getString(jspPageName, "UserID") );
    out.write("</th>\r\n\t\t");
    out.write("<td width=\"35%\">\r\n\t");
 if(userContactBean == null) { 
    out.write("\t\r\n\t");
    out.write("<input type=\"text\" value=\"\" name=\"loginId\" maxlength=\"30\" id = \"loginId\" size=\"30\">\r\n");
 } else {	
    out.write("\r\n");
    out.write("<input type=\"text\" name=\"loginId\" maxlength=\"30\" id = \"loginId\" value = \"");
    JspUtil.print( userContactBean.getLoginIdTx(), out );
    out.write("\"size=\"30\">\r\n\r\n");
 }
    out.write("\r\n\t\t");
    out.write("</td>\r\n                \r\n    ");
 } else if (formAction != null && formAction.equals("edit")) { 
    out.write("\r\n        ");
 if (userContactBean.getLoginIdTx() == null) { 
    out.write("\r\n\t\t");
    out.write("<th class=\"required\" width=\"15%\">");
    out.print(rb.getString(jspPageName, "UserID") );
    out.write("</th>\r\n\t\t");
    out.write("<td width=\"35%\">\r\n\t\t\t");
    out.write("<input type=\"text\" value=\"\" name=\"loginId\" id = \"loginId\" maxlength=\"30\" size=\"30\">\r\n\t\t");
    out.write("</td>\r\n\t");
 } else { 
    out.write("\r\n\t\t");
    out.write("<th width=\"15%\">");
    out.print(rb.getString(jspPageName, "UserID") );
    out.write("</th>\r\n\t\t");
    out.write("<td width=\"35%\">\r\n            ");
    JspUtil.print( userContactBean.getLoginIdTx(), out );
    out.write("\r\n\t\t");
    out.write("</td>\r\n\t\t");
 // The label differs for an admin, but both label the same currentPassword input, which deleteUser
 // also passes to its password check.
 if( currentUser.getAdminYn() ) { 
    out.write("\r\n\t\t  ");
    out.write("<th width=\"15%\" class=\"required\">");
    out.print(rb.getString(jspPageName, "AdminCurrentPassword") );
    out.write("</th>\r\n\t\t");
 } else { 
    out.write("\r\n\t\t  ");
    out.write("<th width=\"15%\" class=\"required\">");
    out.print(rb.getString(jspPageName, "CurrentPassword") );
    out.write("</th>\r\n\t\t");
 } 
    out.write("\r\n\t\t");
    out.write("<td width=\"35%\">\r\n                ");
    out.write("<input type=\"password\" value=\"\" name=\"currentPassword\" id=\"currentPassword\" maxlength=\"30\" size=\"30\" > \r\n\t\t");
    out.write("</td>\r\n                \r\n\t");
 } 
    out.write("\r\n    ");
 } 
    out.write("\r\n    ");
 // The admin cell is chosen in order. Registration posts admin=Y unconditionally, profile mode
 // posts it only for a record that already is admin, and otherwise only an admin current user sees
 // the checkbox; anyone else gets no admin field.
 if( registration != null ) { 
    out.write("\r\n\t\t");
    out.write("<th colspan=\"2\">");
    out.write("<input type=\"hidden\" name=\"admin\" value=\"Y\">");
    out.write("</th>\r\n    ");
 } else if (profile != null) {  
    out.write("\r\n\t\t");
    out.write("<th colspan=\"2\">\r\n        ");
 if (userContactBean.getAdminYn() != null && userContactBean.getAdminYn() ) { 
    out.write("\r\n\t\t\t");
    out.write("<input type=\"hidden\" name=\"admin\" value=\"Y\">\t\t\r\n\t");
 } 
    out.write("\r\n\t\t");
    out.write("</th>\r\n    ");
 } else if (currentUser.getAdminYn()) { 
    out.write("\r\n\t\t");
    out.write("<th width=\"15%\">");
    out.print(rb.getString(jspPageName, "AdminUser") );
    out.write("</th>\r\n        ");
 // The box starts ticked for an admin record, or whenever the current type is 1; clicking it calls
 // checkAdmin with 1.
 if ((userContactBean.getAdminYn() != null && userContactBean.getAdminYn()) || currentUser.getEzUserTypeId().intValue() == 1 ) { 
    out.write("\r\n\t\t");
    out.write("<td>\r\n\t\t\t");
    out.write("<input type=\"checkbox\" name=\"admin\" value=\"Y\" checked onClick=\"checkAdmin(this, 1)\">\r\n                       \r\n\t\t");
    out.write("</td>\r\n\t");
 } else { 
    out.write("\r\n\t\t");
    out.write("<td>\r\n\t\t\t");
    out.write("<input type=\"checkbox\" name=\"admin\" value=\"Y\" onClick=\"checkAdmin(this, 1)\">\r\n\t\t");
    out.write("</td>\r\n\t");
 } 
    out.write("\t\r\n    ");
 } 
    out.write("\r\n\t");
    out.write("</tr>\r\n\t");
    out.write("<tr>\r\n            ");
    String showPassword = "hidden;";
 if (userContactBean.getLoginIdTx() == null) { showPassword="visible;"; }
    out.write("\r\n\t\t");
    out.write("<th width=\"16%\">");
    out.print(rb.getString(jspPageName, "Password") );
    out.write("                \r\n\t\t");
    out.write("</th>\r\n\t\t");
    out.write("<td>\r\n\t\t\t");
    out.write("<input type=\"password\" value=\"\" id=\"userPassword\" name=\"userPassword\" maxlength=\"30\" size=\"30\" >\r\n\t\t");
    out.write("</td>\r\n\t\t");
    out.write("<th width=\"25%\">");
    out.print(rb.getString(jspPageName, "ConfirmPassword") );
    out.write("\r\n         ");
    out.write("</th>\r\n\t\t");
    out.write("<td>\r\n\t\t\t");
    out.write("<input type=\"password\" id=\"confirmPassword\" name=\"confirmPassword\" maxlength=\"30\" size=\"30\">\r\n\t\t");
    out.write("</td>\r\n\t");
    out.write("</tr>\r\n\t");
 // The role and restriction group drop-downs appear only outside profile and registration modes.
 // Each starts with a blank -1 option, which stays selected by default when no item matches.
 if (profile == null && registration == null) { 
    out.write("\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th id=\"roleLabel\" style=\"display: block;\">");
    out.print(rb.getString(jspPageName, "Role") );
    out.write("</th>\r\n\t\t");
    out.write("<td id=\"roleDropDown\" style=\"display: block;\">\r\n\t\t\t");
    out.write("<select name=\"role\">\r\n\t\t\t\t");
    out.write("<option value=\"-1\">");
    out.write("</option>\r\n\t\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_3 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_3.setPageContext(pageContext);
      _jspx_th_c_forEach_3.setParent(null);
      _jspx_th_c_forEach_3.setCollectionName("roleCollection");
      _jspx_th_c_forEach_3.setItemName("rc");
      _jspx_th_c_forEach_3.setClassName("com.zalvoto.supplyWeb.dao.se.SeRoleBean");
      int _jspx_eval_c_forEach_3 = _jspx_th_c_forEach_3.doStartTag();
      if (_jspx_eval_c_forEach_3 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_3 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_3.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_3.doInitBody();
        }
        SeRoleBean rc = (SeRoleBean) pageContext.findAttribute("rc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t\t");
    out.write("<option value=\"");
    out.print(rc.getSeRoleId());
    out.write("\" ");
    // An option is marked SELECTED when its id equals the record's role id; for example, role id 7
    // selects only the option with value 7. A null record role leaves the blank option first.
    if(userContactBean.getSeRoleId() != null && rc.getSeRoleId() == userContactBean.getSeRoleId().longValue()) out.print("SELECTED");
    out.write("> ");
    out.print(rc.getRoleNm());
    out.write("</option>\r\n\t\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_3.doAfterBody();
          rc = (SeRoleBean) pageContext.findAttribute("rc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_3 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_3.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_3);
    }
    out.write("\r\n\t\t\t\t");
 // Types 2 and 3 add roles from a second collection, read as buyer-role beans and supplier-role
 // beans respectively. Other types see only roleCollection.
 if (currentUser.getEzUserTypeId().intValue() == 2) { 
    out.write("\r\n\t\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_4 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_4.setPageContext(pageContext);
      _jspx_th_c_forEach_4.setParent(null);
      _jspx_th_c_forEach_4.setCollectionName("roleagilisysCollection");
      _jspx_th_c_forEach_4.setItemName("rc");
      _jspx_th_c_forEach_4.setClassName("com.zalvoto.supplyWeb.dao.se.SeBuyerRoleUcViewBean");
      int _jspx_eval_c_forEach_4 = _jspx_th_c_forEach_4.doStartTag();
      if (_jspx_eval_c_forEach_4 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_4 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_4.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_4.doInitBody();
        }
        SeBuyerRoleUcViewBean rc = (SeBuyerRoleUcViewBean) pageContext.findAttribute("rc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t\t");
    out.write("<option value=\"");
    out.print(rc.getSeRoleId());
    out.write("\" ");
    if(userContactBean.getSeRoleId() != null && rc.getSeRoleId().longValue() == userContactBean.getSeRoleId().longValue()) out.print("SELECTED");
    out.write("> ");
    // Role labels come from TcdHolder in the session user's locale, so user must be non-null
    // whenever this loop runs.
    out.print(TcdHolder.getText(rc.getRoleNmTcd().longValue(), user.getLocale()));
    out.write("</option>\r\n\t\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_4.doAfterBody();
          rc = (SeBuyerRoleUcViewBean) pageContext.findAttribute("rc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_4 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_4.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_4);
    }
    out.write("\r\n\t\t\t\t");
 } else if (currentUser.getEzUserTypeId().intValue() == 3) { 
    out.write("\r\n\t\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_5 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_5.setPageContext(pageContext);
      _jspx_th_c_forEach_5.setParent(null);
      _jspx_th_c_forEach_5.setCollectionName("roleagilisysCollection");
      _jspx_th_c_forEach_5.setItemName("rc");
      _jspx_th_c_forEach_5.setClassName("com.zalvoto.supplyWeb.dao.se.SeSupplierRoleUcViewBean");
      int _jspx_eval_c_forEach_5 = _jspx_th_c_forEach_5.doStartTag();
      if (_jspx_eval_c_forEach_5 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_5 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_5.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_5.doInitBody();
        }
        SeSupplierRoleUcViewBean rc = (SeSupplierRoleUcViewBean) pageContext.findAttribute("rc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t\t");
    out.write("<option value=\"");
    out.print(rc.getSeRoleId());
    out.write("\" ");
    if(userContactBean.getSeRoleId() != null && rc.getSeRoleId().longValue() == userContactBean.getSeRoleId().longValue()) out.print("SELECTED");
    out.write("> ");
    out.print(TcdHolder.getText(rc.getRoleNmTcd().longValue(), user.getLocale()));
    out.write("</option>\r\n\t\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_5.doAfterBody();
          rc = (SeSupplierRoleUcViewBean) pageContext.findAttribute("rc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_5 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_5.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_5);
    }
    out.write("\r\n\t\t\t\t");
    } 
    out.write("\r\n\t\t\t");
    out.write("</select>\r\n\t\t");
    out.write("</td>\r\n\t\t");
    out.write("<th id=\"rgLabel\" style=\"display: block;\">");
    out.print(rb.getString(jspPageName, "RestrictedGroup") );
    out.write("</th>\r\n\t\t");
    out.write("<td id=\"rgDropDown\" style=\"display: block;\">\r\n\t\t\t");
    out.write("<select name=\"restrictionGroup\">\r\n\t\t\t\t");
    out.write("<option value=\"-1\">");
    out.write("</option>\r\n\t\t\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_6 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_6.setPageContext(pageContext);
      _jspx_th_c_forEach_6.setParent(null);
      _jspx_th_c_forEach_6.setCollectionName("rgCollection");
      _jspx_th_c_forEach_6.setItemName("rgc");
      _jspx_th_c_forEach_6.setClassName("com.zalvoto.supplyWeb.dao.se.SeRstrctUcViewBean");
      int _jspx_eval_c_forEach_6 = _jspx_th_c_forEach_6.doStartTag();
      if (_jspx_eval_c_forEach_6 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_6 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_6.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_6.doInitBody();
        }
        SeRstrctUcViewBean rgc = (SeRstrctUcViewBean) pageContext.findAttribute("rgc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t\t\t");
    out.write("<option value=\"");
    out.print(rgc.getSeRstrctGrpId());
    out.write("\" ");
    // Restriction groups follow the same rule as roles: the option whose id equals the record's
    // group id is marked SELECTED.
    if(userContactBean.getSeRstrctGrpId() != null && rgc.getSeRstrctGrpId().longValue() == userContactBean.getSeRstrctGrpId().longValue()) out.print("SELECTED");
    out.write("> ");
    out.print(rgc.getRstrctGrpNm());
    out.write("</option>\r\n\t\t\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_6.doAfterBody();
          rgc = (SeRstrctUcViewBean) pageContext.findAttribute("rgc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_6 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_6.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_6);
    }
    out.write("\r\n\t\t\t");
    out.write("</select>\r\n\t\t");
    out.write("</td>\r\n\t");
    out.write("</tr>\r\n\t");
 } 
    out.write("\r\n\t");
 // In profile mode the stored role and restriction group are posted as hidden inputs, so a
 // submission keeps them. A null id leaves its field out.
 if (userContactBean.getSeRoleId() != null && profile != null) { 
    out.write("\r\n\t\t");
    out.write("<input type=\"hidden\" name=\"role\" value=\"");
    out.print(userContactBean.getSeRoleId().longValue()); 
    out.write("\">\r\n\t");
 } 
    out.write("\r\n\t");
 if (userContactBean.getSeRstrctGrpId() != null && profile != null) { 
    out.write("\r\n\t\t");
    out.write("<input type=\"hidden\" name=\"restrictionGroup\" value=\"");
    out.print(userContactBean.getSeRstrctGrpId().longValue()); 
    out.write("\">\r\n\t");
 } 
    out.write("\r\n");
    out.write("</table>\r\n");
    out.write("<h4>");
    out.print(rb.getString(jspPageName, "UserPreferences") );
    out.write("</h4>\r\n");
    out.write("<table>\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th width=\"15%\">");
    out.print(rb.getString(jspPageName, "DateFormat") );
    out.write("</th>\r\n\t\t");
    out.write("<td width=\"35%\">\r\n\t\t\t");
    out.write("<select name=\"dateFormat\">\r\n\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_7 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_7.setPageContext(pageContext);
      _jspx_th_c_forEach_7.setParent(null);
      _jspx_th_c_forEach_7.setCollectionName("dateCollection");
      _jspx_th_c_forEach_7.setItemName("dc");
      _jspx_th_c_forEach_7.setClassName("com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean");
      int _jspx_eval_c_forEach_7 = _jspx_th_c_forEach_7.doStartTag();
      if (_jspx_eval_c_forEach_7 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_7 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_7.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_7.doInitBody();
        }
        // Each date format group becomes an option labelled with its date and time pattern text,
        // selected when its id matches the record's.
        EzDateFmtGroupBean dc = (EzDateFmtGroupBean) pageContext.findAttribute("dc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"");
    out.print(dc.getEzDateFmtGroupId());
    out.write("\" ");
    if (userContactBean.getEzDateFmtGroupId() != null && dc.getEzDateFmtGroupId() == userContactBean.getEzDateFmtGroupId().longValue()) {out.print("SELECTED");}
    out.write("> ");
    out.print(dc.getDateTimeFmtTx());
    out.write("</option>\r\n\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_7.doAfterBody();
          dc = (EzDateFmtGroupBean) pageContext.findAttribute("dc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_7 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_7.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_7);
    }
    out.write("\r\n\t\t\t");
    out.write("</select>\r\n\t\t");
    out.write("</td>\r\n\t\t");
    out.write("<th width=\"15%\">");
    out.print(rb.getString(jspPageName, "Theme") );
    out.write("</th>\r\n\t\t");
    out.write("<td>\r\n\t\t\t");
    // Changing the theme reruns changeTheme, so the preview stylesheet follows the selection
    // before anything is saved.
    out.write("<select name=\"theme\" onChange=\"changeTheme(userForm);\">\r\n\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_8 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_8.setPageContext(pageContext);
      _jspx_th_c_forEach_8.setParent(null);
      _jspx_th_c_forEach_8.setCollectionName("themeCollection");
      _jspx_th_c_forEach_8.setItemName("tc");
      _jspx_th_c_forEach_8.setClassName("com.zalvoto.supplyWeb.dao.ez.EzThemeBean");
      int _jspx_eval_c_forEach_8 = _jspx_th_c_forEach_8.doStartTag();
      if (_jspx_eval_c_forEach_8 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_8 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_8.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_8.doInitBody();
        }
        EzThemeBean tc = (EzThemeBean) pageContext.findAttribute("tc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t");
    out.write("<option tag=\"");
    // The translated theme name is written both into a tag attribute and as the visible label.
    out.print(TcdHolder.getText(tc.getThemeNmTcd().longValue(), currentLocale));
    out.write("\" value=\"");
    out.print(tc.getEzThemeId());
    out.write("\" ");
    if (userContactBean.getEzThemeId() != null && tc.getEzThemeId() == userContactBean.getEzThemeId().longValue()) {out.print("SELECTED");}
    out.write("> ");
    out.print(TcdHolder.getText(tc.getThemeNmTcd().longValue(), currentLocale));
    out.write("</option>\r\n\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_8.doAfterBody();
          tc = (EzThemeBean) pageContext.findAttribute("tc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_8 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_8.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_8);
    }
    out.write("\r\n\t\t\t");
    out.write("</select>\r\n\t\t");
    out.write("</td>\r\n\t");
    out.write("</tr>\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th width=\"15%\">");
    out.print(rb.getString(jspPageName, "Language") );
    out.write("</th>\r\n\t\t");
    out.write("<td width=\"35%\">\r\n\t\t\t");
    out.write("<select name=\"language\">\r\n\t\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_9 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_9.setPageContext(pageContext);
      _jspx_th_c_forEach_9.setParent(null);
      _jspx_th_c_forEach_9.setCollectionName("languageCollection");
      _jspx_th_c_forEach_9.setItemName("inLocaleBean");
      _jspx_th_c_forEach_9.setClassName("com.zalvoto.supplyWeb.dao.in.InLocaleBean");
      int _jspx_eval_c_forEach_9 = _jspx_th_c_forEach_9.doStartTag();
      if (_jspx_eval_c_forEach_9 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_9 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_9.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_9.doInitBody();
        }
        InLocaleBean inLocaleBean = (InLocaleBean) pageContext.findAttribute("inLocaleBean");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t\t");
    // LocaleManager.loadBySn is called once per language with its short name, before that
    // language's option is written.
    LocaleManager.loadBySn( inLocaleBean.getLocaleSn() );
    out.write("\r\n\t\t\t\t\t");
    out.write("<option value=\"");
    out.print(inLocaleBean.getInLocaleId());
    out.write("\" ");
    if (userContactBean.getInLocaleId() != null && inLocaleBean.getInLocaleId() == userContactBean.getInLocaleId().longValue()) {out.print("SELECTED");}
    out.write("> ");
    out.print(TcdHolder.getText(inLocaleBean.getLocaleTcd().longValue(), currentLocale));
    out.write("</option>");
          evalDoAfterBody = _jspx_th_c_forEach_9.doAfterBody();
          inLocaleBean = (InLocaleBean) pageContext.findAttribute("inLocaleBean");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_9 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_9.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_9);
    }
    out.write("\r\n\t\t\t");
    out.write("</select>\r\n\t\t");
    out.write("</td>\r\n\t\t");
    out.write("<th width=\"15%\"> ");
    out.print(rb.getString(jspPageName, "NumberFormat") );
    out.write("</th>\r\n\t\t");
    out.write("<td width=\"35%\">\r\n\t\t");
    out.write("<select name=\"numberFormat\">\r\n\t\t");
    {
      LoopTag _jspx_th_c_forEach_10 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_10.setPageContext(pageContext);
      _jspx_th_c_forEach_10.setParent(null);
      // Number formats come from localeCollection as EzNumberFmtGroupEnum items, using each item's
      // id as the value and its description as the label.
      _jspx_th_c_forEach_10.setCollectionName("localeCollection");
      _jspx_th_c_forEach_10.setItemName("ezNumberFmtGroupEnum");
      _jspx_th_c_forEach_10.setClassName("com.zalvoto.supplyWeb.model.swEnum.EzNumberFmtGroupEnum");
      int _jspx_eval_c_forEach_10 = _jspx_th_c_forEach_10.doStartTag();
      if (_jspx_eval_c_forEach_10 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_10 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_10.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_10.doInitBody();
        }
        EzNumberFmtGroupEnum ezNumberFmtGroupEnum = (EzNumberFmtGroupEnum) pageContext.findAttribute("ezNumberFmtGroupEnum");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t");
    out.write("<option value=\"");
    out.print(ezNumberFmtGroupEnum.getId());
    out.write("\" ");
    if (userContactBean.getEzNumberFmtGroupId() != null && ezNumberFmtGroupEnum.getId() == userContactBean.getEzNumberFmtGroupId().longValue()) {out.print("SELECTED");}
    out.write("> ");
    out.print(ezNumberFmtGroupEnum.getDescription());
    out.write("</option>\r\n\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_10.doAfterBody();
          ezNumberFmtGroupEnum = (EzNumberFmtGroupEnum) pageContext.findAttribute("ezNumberFmtGroupEnum");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_10 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_10.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_10);
    }
    out.write("\r\n\t\t");
    out.write("</select>\r\n\t\t");
    out.write("</td>\r\n\t");
    out.write("</tr>\r\n\t");
 // Because && binds tighter than ||, the buyer section shows when the current user has a supplier
 // id, or when buyerORsupplier is S; with neither, it is skipped.
 if (currentUser.getEzSupplierId() != null || buyerORsupplier != null && buyerORsupplier.equals("S")) { 
    out.write("\r\n\t");
 // numberOfBuyers must be set here, since intValue is called on it directly. More than 1 writes a
 // select, exactly 1 posts the buyer as a hidden defaultBuyer, and 0 or less writes nothing.
 if (numberOfBuyersLong.intValue() > 1) { 
    out.write("\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th>");
    out.print(rb.getString(jspPageName, "DefaultBuyer") );
    out.write("</th>\r\n\t\t");
    out.write("<td>\r\n\t\t\t");
    out.write("<select name=\"defaultBuyer\">\r\n\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_11 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_11.setPageContext(pageContext);
      _jspx_th_c_forEach_11.setParent(null);
      _jspx_th_c_forEach_11.setCollectionName("buyerCollection");
      _jspx_th_c_forEach_11.setItemName("bc");
      _jspx_th_c_forEach_11.setClassName("com.zalvoto.supplyWeb.dao.ez.EzBuyerBean");
      int _jspx_eval_c_forEach_11 = _jspx_th_c_forEach_11.doStartTag();
      if (_jspx_eval_c_forEach_11 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_11 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_11.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_11.doInitBody();
        }
        EzBuyerBean bc = (EzBuyerBean) pageContext.findAttribute("bc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"");
    out.print(bc.getEzBuyerId());
    out.write("\" ");
    if( userContactBean.getEzDefaultBuyerId() != null && bc.getEzBuyerId() == userContactBean.getEzDefaultBuyerId().longValue()) {out.print("SELECTED");}
    out.write("> ");
    out.print(bc.getBuyerNm());
    out.write("</option>\r\n\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_11.doAfterBody();
          bc = (EzBuyerBean) pageContext.findAttribute("bc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_11 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_11.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_11);
    }
    out.write("\r\n\t\t\t");
    out.write("</select>\r\n\t\t");
    out.write("</td>\r\n\t\t");
    out.write("<th colspan=\"2\">");
    out.write("</th>\t\r\n\t");
    out.write("</tr>\r\n\t");
 } else if (numberOfBuyersLong.intValue() == 1) { 
    out.write("\r\n\t");
    {
      // With a count of 1, the loop writes one hidden defaultBuyer per item in buyerCollection, so
      // the count and the collection must agree to post a single value.
      LoopTag _jspx_th_c_forEach_12 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_12.setPageContext(pageContext);
      _jspx_th_c_forEach_12.setParent(null);
      _jspx_th_c_forEach_12.setCollectionName("buyerCollection");
      _jspx_th_c_forEach_12.setItemName("bc");
      _jspx_th_c_forEach_12.setClassName("com.zalvoto.supplyWeb.dao.ez.EzBuyerBean");
      int _jspx_eval_c_forEach_12 = _jspx_th_c_forEach_12.doStartTag();
      if (_jspx_eval_c_forEach_12 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_12 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_12.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_12.doInitBody();
        }
        EzBuyerBean bc = (EzBuyerBean) pageContext.findAttribute("bc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t");
    out.write("<input type=\"hidden\" name=\"defaultBuyer\" value=\"");
    out.print(bc.getEzBuyerId());
    out.write("\">\r\n\t");
          evalDoAfterBody = _jspx_th_c_forEach_12.doAfterBody();
          bc = (EzBuyerBean) pageContext.findAttribute("bc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_12 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_12.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_12);
    }
    out.write("\t\r\n\t");
 } 
    out.write("\r\n\t");
 } 
    out.write("\r\n");
    out.write("</table>\r\n");
    out.write("<h4>");
    out.print(rb.getString(jspPageName, "ContactInformation") );
    out.write("</h4>\r\n");
    out.write("<table>\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th colspan=\"2\" style=\"padding:0;background-color:transparent;\">\r\n\t\t\t");
    out.write("<table style=\"float:left;width:50%;margin:-1px 0 -1px -1px;\">\r\n\t\t\t\t");
    out.write("<tr>\r\n\t\t\t\t\t");
    out.write("<th width=\"15%\" rowspan=\"3\">");
    out.print(rb.getString(jspPageName, "Address") );
    out.write("</th>\r\n\t\t\t\t\t");
    out.write("<td width=\"35%\">");
    out.write("<input type=\"text\" name=\"line1Tx\" value=\"");
    // addressBean is dereferenced without a check from here on, so it must be set whenever this
    // page renders.
    JspUtil.print( addressBean.getLine1Tx(), out );
    out.write("\" size=\"50\" maxlength=\"30\">");
    out.write("</td>\r\n\t\t\t\t");
    out.write("</tr>\r\n\t\t\t\t");
    out.write("<tr>\r\n\t\t\t\t\t");
    out.write("<td>");
    out.write("<input type=\"text\" name=\"line2Tx\" value=\"");
    JspUtil.print( addressBean.getLine2Tx(), out );
    out.write("\" size=\"50\" maxlength=\"30\">");
    out.write("</td>\r\n\t\t\t\t");
    out.write("</tr>\r\n\t\t\t\t");
    out.write("<tr>\r\n\t\t\t\t\t");
    out.write("<td>");
    out.write("<input type=\"text\" name=\"line3Tx\" value=\"");
    JspUtil.print( addressBean.getLine3Tx(), out );
    out.write("\" size=\"50\" maxlength=\"30\">");
    out.write("</td>\r\n\t\t\t\t");
    out.write("</tr>\r\n\t\t\t\t");
    out.write("<tr>\r\n\t\t\t\t\t");
    out.write("<th>");
    out.print(rb.getString(jspPageName, "City") );
    out.write("</th>\r\n\t\t\t\t\t");
    out.write("<td>");
    out.write("<input type=\"text\" name=\"cityTx\" value=\"");
    JspUtil.print( addressBean.getCityTx(), out );
    out.write("\" size=\"50\" maxlength=\"25\">");
    out.write("</td>\r\n\t\t\t\t");
    out.write("</tr>\r\n\t\t\t\t");
    out.write("<tr>\r\n\t\t\t\t\t");
    out.write("<th>");
    out.print(rb.getString(jspPageName, "Country") );
    out.write("</th>\r\n\t\t\t\t\t");
    out.write("<td style=\"padding:6px;\">\r\n\t\t\t\t\t\t");
    // Changing the country reloads the state list for the new country from the client side.
    out.write("<select name=\"ezCountryId\" onChange=\"loadStateProvince(this.form.ezCountryId,this.form.ezStateProvinceId);\">\r\n\t\t\t\t\t\t\t");
    out.write("<option value=\"-1\">");
    out.write("</option>\r\n\t\t\t\t\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_13 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_13.setPageContext(pageContext);
      _jspx_th_c_forEach_13.setParent(null);
      _jspx_th_c_forEach_13.setCollectionName("countryCollection");
      _jspx_th_c_forEach_13.setItemName("cc");
      _jspx_th_c_forEach_13.setClassName("com.zalvoto.supplyWeb.account.Country");
      int _jspx_eval_c_forEach_13 = _jspx_th_c_forEach_13.doStartTag();
      if (_jspx_eval_c_forEach_13 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_13 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_13.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_13.doInitBody();
        }
        Country cc = (Country) pageContext.findAttribute("cc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t\t\t\t\t");
    out.write("<option value=\"");
    out.print( cc.countryBean.getEzCountryId() );
    out.write("\" ");
    // A country option is selected only when the address has a country id equal to this item's id.
    if (addressBean != null && addressBean.getEzCountryId() != null) {if(cc.countryBean.getEzCountryId() == addressBean.getEzCountryId().longValue()) out.print("SELECTED");}
    out.write("> ");
    out.print(TcdHolder.getText(cc.countryBean.getCountryNmTcd().longValue(), currentLocale));
    out.write(" ");
    out.write("</option>\r\n\t\t\t\t\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_13.doAfterBody();
          cc = (Country) pageContext.findAttribute("cc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_13 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_13.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_13);
    }
    out.write("\r\n\t\t\t\t\t\t");
    out.write("</select>\r\n\t\t\t\t\t");
    out.write("</td>\r\n\t\t\t\t");
    out.write("</tr>\r\n\t\t\t\t");
    out.write("<tr>\r\n\t\t\t\t\t");
    out.write("<th>");
    out.print(rb.getString(jspPageName, "StateProvince") );
    out.write("</th>\r\n\t\t\t\t\t");
    out.write("<td style=\"padding:6px;\">\r\n\t\t\t\t\t\t");
    // The state select is written empty; the client fills it on load from originalCountry and
    // originalState, and again on each country change.
    out.write("<select name=\"ezStateProvinceId\">\r\n\t\t\t\t\t\t");
    out.write("</select>\r\n\t\t\t\t\t");
    out.write("</td>\r\n\t\t\t\t");
    out.write("</tr>\r\n\t\t\t\t");
    out.write("<tr>\r\n\t\t\t\t\t");
    out.write("<th>");
    out.print(rb.getString(jspPageName, "PostalCode") );
    out.write("</th>\r\n\t\t\t\t\t");
    out.write("<td>");
    out.write("<input type=\"text\" name=\"postalCodeTx\" value=\"");
    JspUtil.print( addressBean.getPostalCodeTx(), out );
    out.write("\" size=\"10\" maxlength=\"10\">");
    out.write("</td>\r\n\t\t\t\t");
    out.write("</tr>\r\n\t\t\t\t");
    out.write("<tr>\r\n\t\t\t\t\t");
    out.write("<th>");
    out.print(rb.getString(jspPageName, "TimeZone") );
    out.write("</th>\r\n\t\t\t\t\t");
    out.write("<td style=\"padding:6px;\">\r\n\t\t\t\t\t\t");
    out.write("<select name=\"ezTimeZoneId\" style=\"font-size:9px;\">\r\n\t\t\t\t\t\t\t");
    out.write("<option value=\"-1\">");
    out.write("</option>\r\n\t\t\t\t\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_14 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_14.setPageContext(pageContext);
      _jspx_th_c_forEach_14.setParent(null);
      _jspx_th_c_forEach_14.setCollectionName("timeZoneCollection");
      _jspx_th_c_forEach_14.setItemName("tzc");
      _jspx_th_c_forEach_14.setClassName("com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean");
      int _jspx_eval_c_forEach_14 = _jspx_th_c_forEach_14.doStartTag();
      if (_jspx_eval_c_forEach_14 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_14 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_14.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_14.doInitBody();
        }
        EzTimeZoneBean tzc = (EzTimeZoneBean) pageContext.findAttribute("tzc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t\t\t\t\t");
    out.write("<\r\n\t\t\t\t\t\t\t\t");
    out.write("<option value=\"");
    out.print( tzc.getEzTimeZoneId() );
    out.write("\" ");
    // A time zone option is selected only when the address has a time zone id equal to this item's
    // id; otherwise the blank -1 option stays first.
    if (addressBean != null && addressBean.getEzTimeZoneId() != null) {if(tzc.getEzTimeZoneId() == addressBean.getEzTimeZoneId().longValue()) out.print("SELECTED");}
    out.write("> ");
    out.print(TcdHolder.getText(tzc.getTimeZoneNmTcd().longValue(), currentLocale));
    out.write(" ");
    out.write("</option>\r\n\t\t\t\t\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_14.doAfterBody();
          tzc = (EzTimeZoneBean) pageContext.findAttribute("tzc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_14 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_14.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_14);
    }
    out.write("\r\n\t\t\t\t\t\t");
    out.write("</select>\r\n\t\t\t\t\t");
    out.write("</td>\r\n\t\t\t\t");
    out.write("</tr>\r\n\t\t\t");
    out.write("</table>\t\t\r\n\t\t\t");
    out.write("<table style=\"float:left;width:auto;clear:none;margin:-1px -1px -1px 0;\">\t\r\n\t\t\t");
 // Existing contacts give rows prefilled with their text and limited to each method's maximum
 // length. Without them, every method in contactMethodCollection gets a blank row with no length
 // limit. Either way the input is named after the method's short name, so the posted field names
 // follow the method list.
 if (contactCollection != null) { 
    out.write("\r\n\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_15 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_15.setPageContext(pageContext);
      _jspx_th_c_forEach_15.setParent(null);
      _jspx_th_c_forEach_15.setCollectionName("contactCollection");
      _jspx_th_c_forEach_15.setItemName("cc");
      _jspx_th_c_forEach_15.setClassName("com.zalvoto.supplyWeb.account.Contact");
      int _jspx_eval_c_forEach_15 = _jspx_th_c_forEach_15.doStartTag();
      if (_jspx_eval_c_forEach_15 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_15 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_15.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_15.doInitBody();
        }
        // This loop reuses the item name cc from the country loop but holds Contact objects;
        // findAttribute returns whatever the tag stored last under that name.
        Contact contact = (Contact) pageContext.findAttribute("cc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t");
    out.write("<tr>\r\n\t\t\t\t\t");
 // The WORKEMAIL row is the only one whose header is marked required; the short name is compared
 // ignoring case.
 if (contact.contactMethodBean.getContactMethodSn().equalsIgnoreCase("WORKEMAIL")) { 
    out.write("\r\n\t\t\t\t\t\t");
    out.write("<th width=\"15%\" class=\"required\" nowrap>");
    out.print(TcdHolder.getText(contact.contactMethodBean.getContactMethodNmTcd().longValue(), currentLocale));
    out.write("</th>\r\n\t\t\t\t\t");
  } else { 
    out.write("\r\n\t\t\t\t\t\t");
    out.write("<th width=\"15%\" nowrap>");
    out.print(TcdHolder.getText(contact.contactMethodBean.getContactMethodNmTcd().longValue(), currentLocale));
    out.write("</th>\r\n\t\t\t\t\t");
 } 
    out.write("\r\n\t\t\t\t\t");
    out.write("<td width=\"35%\">");
    out.write("<input type=\"text\" name=\"");
    out.print(contact.contactMethodBean.getContactMethodSn());
    out.write("\" value=\"");
    JspUtil.print( contact.contactInfoBean.getContactInfoTx(), out );
    out.write("\" size=\"25\" maxlength=\"");
    out.print(contact.contactMethodBean.getMaxLenNo());
    out.write("\">");
    out.write("</td>\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t");
    out.write("</tr>\t\t\r\n\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_15.doAfterBody();
          contact = (Contact) pageContext.findAttribute("cc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_15 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_15.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_15);
    }
    out.write("\r\n\t\t\t");
 } else { 
    out.write("\r\n\t\t\t");
    {
      LoopTag _jspx_th_c_forEach_16 = (LoopTag) loopTagPool.get(LoopTag.class);
      _jspx_th_c_forEach_16.setPageContext(pageContext);
      _jspx_th_c_forEach_16.setParent(null);
      _jspx_th_c_forEach_16.setCollectionName("contactMethodCollection");
      _jspx_th_c_forEach_16.setItemName("cmc");
      _jspx_th_c_forEach_16.setClassName("com.zalvoto.supplyWeb.dao.ez.EzContactMethodBean");
      int _jspx_eval_c_forEach_16 = _jspx_th_c_forEach_16.doStartTag();
      if (_jspx_eval_c_forEach_16 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_forEach_16 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_forEach_16.setBodyContent((BodyContent) out);
          _jspx_th_c_forEach_16.doInitBody();
        }
        EzContactMethodBean cmc = (EzContactMethodBean) pageContext.findAttribute("cmc");
        int evalDoAfterBody;
        do {
    out.write("\r\n\t\t\t\t");
    out.write("<tr>\r\n\t\t\t\t\t");
 if (cmc.getContactMethodSn().equalsIgnoreCase("WORKEMAIL")) { 
    out.write("\r\n\t\t\t\t\t\t");
    out.write("<th width=\"15%\" class=\"required\" nowrap>");
    out.print(TcdHolder.getText(cmc.getContactMethodNmTcd().longValue(), currentLocale));
    out.write("</th>\r\n\t\t\t\t\t");
  } else { 
    out.write("\r\n\t\t\t\t\t\t");
    out.write("<th width=\"15%\" nowrap>");
    out.print(TcdHolder.getText(cmc.getContactMethodNmTcd().longValue(), currentLocale));
    out.write("</th>\r\n\t\t\t\t\t");
 } 
    out.write("\t\r\n\t\t\t\t\t");
    out.write("<td width=\"35%\">");
    out.write("<input type=\"text\" name=\"");
    out.print(cmc.getContactMethodSn());
    out.write("\" size=\"25\">");
    out.write("</td>\r\n\t\t\t\t");
    out.write("</tr>\t\t\r\n                        ");
          evalDoAfterBody = _jspx_th_c_forEach_16.doAfterBody();
          cmc = (EzContactMethodBean) pageContext.findAttribute("cmc");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_c_forEach_16 != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_c_forEach_16.doEndTag() == Tag.SKIP_PAGE)
        return;
      loopTagPool.reuse(_jspx_th_c_forEach_16);
    }
    out.write("\r\n\t\t\t");
 } 
    out.write("\r\n\t\t\t");
    out.write("</table>\r\n\t\t");
    out.write("</th>\r\n\t");
    out.write("</tr>\r\n");
    out.write("</table>\r\n");
    out.write("<table>\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<td align=\"center\" class=\"header\">\r\n                                ");
 // Exactly one button set is written, tested in order: registration Y, then profile Y, then edit,
 // then new. Reaching the edit test requires formAction to be non-null, because equals is called
 // on it directly.
 if( registration != null && registration.equalsIgnoreCase("Y")) {
    out.write("\r\n                                         \r\n                                        ");

                                        JspUtil.printRegistrationInput(request, out);
                                    
    out.write("\r\n                                        ");
 // These request attributes are set before the wizard tag runs. The second form later sets nextOn
 // to false, so the order of setting and rendering decides what each tag can read.
 request.setAttribute("dontAllowExit", "Y");
    out.write("\r\n                                        ");
 request.setAttribute("nextOn", Boolean.TRUE);
    out.write("\r\n                                        ");
 request.setAttribute("isPreviousButtonTypeSubmit", Boolean.FALSE);
    out.write("\r\n                                        ");
        // A true result means the wizard tag asked to skip the rest of the page, so rendering
        // stops here.
        if(wizardWithButtons(pageContext)) {
            return;
        }
    out.write("\r\n                                        ");
    // The hidden registration field posts Y with the user form so the next request carries the
    // registration value again.
    out.write("<input type=\"hidden\" name=\"registration\" value=\"Y\">\r\n                                    ");
 } else if (profile != null && profile.equalsIgnoreCase("Y")) { 
    out.write("\r\n                                        ");
    out.write("<input type=\"submit\" class=\"button\" value=\"");
    out.print(rb.getString(jspPageName, "Submit") );
    // Profile mode submits to submitUser with the record id and profile=Y; the profile read near
    // the top picks this up from the parameter.
    out.write("\" onclick=\"this.form.action='submitUser';\">\r\n                                        ");
    out.write("<input type=\"hidden\" name=\"userContactId\" value=\"");
    out.print(userContactBean.getEzUserContactId());
    out.write("\">\r\n                                        ");
    out.write("<input type=\"hidden\" name=\"profile\" value=\"Y\">\r\n                                    ");
 } else if (formAction.equals("edit")) { 
    out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t");
    // In edit mode this script overrides the title and subtitle variables set in the head.
    out.write("<script type=\"text/javascript\">\r\n\t\t\t\t\t\t\t\t\t\t\t\ttitleText='");
    out.print(JspUtil.encodeJavascript(rb.getString(jspPageName, "Security" )) );
    out.write("';\r\n\t\t\t\t\t\t\t\t\t\t\t\tsubTitleText='");
    out.print(JspUtil.encodeJavascript(rb.getString(jspPageName, "DefineUsers" )) );
    out.write("';\r\n\t\t\t\t\t\t\t\t\t\t\t");
    out.write("</script>\r\n\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t");
 if( currentUser.getEzUserTypeId().intValue() == 1 ) { 
    out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<!--ERP-00000-33121.sn  \r\n\t\t\t\t\t\t\t\t\t\t\t    Added the validation check for the drop down when the user changes from Contact and User to User if that particular user contains documents or hosts added-->\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"submit\" class=\"button\" value=\"");
    out.print(rb.getString(jspPageName, "Submit") );
    // The submit first runs checkContact; the action is set and the submission allowed only when
    // it returns true.
    out.write("\" onclick=\"if(checkContact(this.form)){this.form.action='../security/submitOwnerAdminUser'; return true;} return false;\">\r\n\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<!--ERP-00000-33121.en-->\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"button\" class=\"button\" value=\"");
    out.print(rb.getString(jspPageName, "Cancel") );
    // Cancel goes to the admin list with the buyer or supplier query built earlier, encoded
    // because it sits inside a JavaScript string.
    out.write("\" onclick=\"document.location='../owner/listAdminUsers?buyerSupplier=");
    out.print( JspUtil.encodeJavascript(buyerSupplierQuery) );
    out.write("'; return false;\">\r\n                                            ");
    	 }else { 
    out.write(" \r\n\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"submit\" class=\"button\" value=\"");
    out.print(rb.getString(jspPageName, "Submit") );
    out.write("\"onclick=\"if(checkContact(this.form)){this.form.action='submitAdminUser'; return true;} return false;\">\r\n\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"button\" class=\"button\" value=\"");
    out.print(rb.getString(jspPageName, "Cancel") );
    out.write("\" onclick=\"this.form.action='listUsers'; this.form.submit(); return false;\">\r\n                                            ");
     } 
    out.write("\r\n                                            ");
 // Delete is offered only when the edited record is not the current one, repeating the test behind
 // notSameUser.
 if (currentUser.getEzUserContactId() != userContactBean.getEzUserContactId()) { 
    out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"button\" class=\"button\" value=\"");
    out.print(rb.getString(jspPageName, "Delete") );
    out.write("\" onclick=\"if(deleteUser(this.form)){this.form.submit();}\">\r\n\t\t\t\t\t\t\t\t\t\t\t");
 } 
    out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"hidden\" name=\"userContactId\" value=\"");
    out.print(userContactBean.getEzUserContactId());
    out.write("\">\r\n                                    ");
 } else if (formAction.equals("new")) { 
    out.write("\r\n                                            ");
 if( currentUser.getEzUserTypeId().intValue() == 1 ) { 
    out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"submit\" class=\"button\" value=\"");
    out.print(rb.getString(jspPageName, "Submit") );
    out.write("\" onclick=\"this.form.action='submitOwnerAdminUser';\">\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"button\" class=\"button\" value=\"");
    out.print(rb.getString(jspPageName, "Cancel") );
    out.write("\" onclick=\"document.location='../owner/listAdminUsers?buyerSupplier=");
    out.print( JspUtil.encodeJavascript(buyerSupplierQuery) );
    out.write("'; return false;\">\r\n                                            ");
     } else { 
    out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"submit\" class=\"button\" value=\"");
    out.print(rb.getString(jspPageName, "Submit") );
    out.write("\" onclick=\"this.form.action='submitAdminUser';\">\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"button\" class=\"button\" value=\"");
    out.print(rb.getString(jspPageName, "Cancel") );
    out.write("\" onclick=\"this.form.action='listUsers'; this.form.submit(); return false;\">\r\n                                            ");
     } 
    out.write("\r\n\t\t\t\t\t\t\t\t\t\t");
    out.write("<input type=\"hidden\" name=\"userContactId\" value=\"");
    out.print(userContactBean.getEzUserContactId());
    out.write("\">\r\n                                    ");
     } 
    out.write("\r\n\t\t\t");
    out.write("</td>\r\n\t");
    out.write("</tr>\r\n");
    out.write("</table>\r\n\t");
    // The hidden fields carry mode and scope back to the server. String.valueOf writes null for a
    // missing value, and formAction and bORsId are each written twice.
    out.write("<input type=\"hidden\" name=\"formAction\" value=\"");
    JspUtil.print( String.valueOf(formAction), out );
    out.write("\">\r\n\t");
    out.write("<input type=\"hidden\" name=\"bORsId\" value=\"");
    JspUtil.print( String.valueOf(bORsId), out ); 
    out.write("\">\r\n\t");
    out.write("<input type=\"hidden\" name=\"buyerORsupplier\" value=\"");
    JspUtil.print( String.valueOf(buyerORsupplier), out ); 
    out.write("\">\r\n\t");
    out.write("<input type=\"hidden\" name=\"formAction\" value=\"");
    JspUtil.print( String.valueOf(formAction), out );
    out.write("\">\r\n\t");
    out.write("<input type=\"hidden\" name=\"bORsId\" value=\"");
    JspUtil.print( String.valueOf(bORsId), out ); 
    out.write("\">\r\n        ");
    out.write("<input type=\"hidden\" name=\"contactUser\" value=\"\">\r\n\r\n");
    out.write("<!-- jdoe.sn-->\r\n       \r\n\t   ");
  
	   // contactFlag and adminYn are added only in edit mode. contactFlag is contact for a
	   // contact-only record and otherwise null, which print writes as the text null. adminYn is
	   // true only for a record already marked admin, and deleteUser passes it with userType to
	   // its password check.
	   String contactFlag = null;
	   String adminYnFlag = "false";
	   if (formAction != null && formAction.equals("edit")) {
	   	// Both flags must be non-null in edit mode, because they are unboxed for this test.
	   	if (userContactBean.getLoginAllowedYn() == false && userContactBean.getContactAllowedYn()) {
	   		contactFlag = "contact";
	   	}
	   	
	   	if (userContactBean.getAdminYn() != null && userContactBean.getAdminYn()) {
	   		adminYnFlag = "true";
	   	}
	   	
	   
    out.write("\r\n\t   ");
    out.write("<input type=\"hidden\" name=\"contactFlag\" value=\"");
    out.print(contactFlag);
    out.write("\">\r\n\t   ");
    out.write("<input type=\"hidden\" name=\"adminYn\" value=\"");
    out.print(adminYnFlag);
    out.write("\">\r\n\t   ");
 }
    out.write("\r\n ");
    out.write("<!--jdoe.en-->\r\n\r\n  ");
    out.write("</form>\r\n\r\n");
    // A second form posts the registration context to ../account/showBuyerSupplierInfo2;
    // String.valueOf writes null for any missing attribute.
    out.write("<form name=\"registrationForm\" method=\"post\" action=\"../account/showBuyerSupplierInfo2\">\r\n    ");
    out.write("<input type=\"hidden\" name=\"ezBuyerId\" value=\"");
    JspUtil.print( String.valueOf(request.getAttribute("ezBuyerId")), out );
    out.write("\">\r\n    ");
    out.write("<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"");
    JspUtil.print( String.valueOf(request.getAttribute("ezBuyerSupplierId")), out );
    out.write("\">\r\n    ");
    out.write("<input type=\"hidden\" name=\"registrationIdTx\" value=\"");
    JspUtil.print( String.valueOf((String) request.getAttribute("registrationIdTx")), out );
    out.write("\">\r\n    ");
    out.write("<input type=\"hidden\" name=\"registrationKeyTx\" value=\"");
    JspUtil.print( String.valueOf((String) request.getAttribute("registrationKeyTx")), out );
    out.write("\">\r\n    ");
    out.write("<input type=\"hidden\" name=\"registration\" value=\"Y\">\r\n    ");
 // nextOn and previousOn are turned off before the bare wizard tag runs, replacing the true nextOn
 // set for the button wizard.
 request.setAttribute("nextOn", Boolean.FALSE);
                request.setAttribute("previousOn", Boolean.FALSE);
                request.setAttribute("isPreviousButtonTypeSubmit", Boolean.FALSE);
    out.write("\r\n    ");
    // As with the button wizard, true means the page must stop here.
    if(wizardWithoutBody(pageContext)) {
        return;
    }
    out.write("\r\n");
    out.write("</form>\r\n");
    out.write("</body>\r\n");
    out.write("</html>\r\n\r\n");
        } catch( Throwable t ) {
          // A failure discards the buffered output when the writer has a buffer, then hands the
          // throwable to the page context, which forwards to the error page it was created with.
          if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
            _jspx_out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
          return;
        }
        finally {
          // Runs on every exit once the factory is known, including the early returns after
          // SKIP_PAGE, so the page context is handed back each time.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Renders the wizard navigation tag from wizardNavTagPool with client handlers, and returns
     * true when the tag asks to skip the rest of the page. Next runs validateFrm and stops on
     * false. Previous lowers registrationForm.stepNo by one and submits that form. Output goes
     * through the page context's current writer.
     */
    private boolean wizardWithButtons(PageContext pageContext)
            throws Throwable {
            JspWriter out = pageContext.getOut();
        WizardTag _jspx_th_wiz_nav_1 = (WizardTag) wizardNavTagPool.get(WizardTag.class);
        _jspx_th_wiz_nav_1.setPageContext(pageContext);
        _jspx_th_wiz_nav_1.setParent(null);
        _jspx_th_wiz_nav_1.setNextOnClick("if(validateFrm(this.form) == false){ return false;} this.form.action='#';");
        _jspx_th_wiz_nav_1.setPreviousOnClick("registrationForm.stepNo.value = parseInt(registrationForm.stepNo.value) - 1; registrationForm.submit(); return false;");
        // Any start result other than SKIP_BODY writes only the line break that forms this tag's
        // body.
        if (_jspx_th_wiz_nav_1.doStartTag() != Tag.SKIP_BODY) {
            out.write("\r\n                                        ");
        }
        // The handler goes back to its pool only when the page continues; on SKIP_PAGE it is left
        // out.
        if (_jspx_th_wiz_nav_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        wizardNavTagPool.reuse(_jspx_th_wiz_nav_1);
        return false;
    }

    /**
     * Same pattern with the plain wizard tag from wizardTagPool and no click handlers. The start
     * result is ignored because the tag has no body here, so only doEndTag can stop the page.
     */
    private boolean wizardWithoutBody(PageContext pageContext)
            throws Throwable {
            pageContext.getOut();
        WizardTag _jspx_th_wiz_nav_2 = (WizardTag) wizardTagPool.get(WizardTag.class);
        _jspx_th_wiz_nav_2.setPageContext(pageContext);
        _jspx_th_wiz_nav_2.setParent(null);
        _jspx_th_wiz_nav_2.doStartTag();
        if (_jspx_th_wiz_nav_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        wizardTagPool.reuse(_jspx_th_wiz_nav_2);
        return false;
    }

    /**
     * Static, so one vector is shared by every instance; getIncludes hands it out directly.
     */
    private static Vector jspIncludes;
}
