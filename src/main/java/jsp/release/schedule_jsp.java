/*
 * Renders the release schedule page for one demand. It shows a table of release details, a table
 * of requirements with per-row edit, view, delete and reject controls, then paging, rejection
 * notes and action buttons, followed by a second hidden form used for downloads. _jspService takes
 * its inputs from request-scope beans (releaseFilter, demand, schedule, user and several strings)
 * and from plain request attributes set before the page runs, and writes the HTML straight to the
 * page writer in document order. Four things decide which controls appear and whether they are
 * enabled: whether the shown release is the current one (currentScheduleId equal to the schedule's
 * key), the user type, the editrelease flag and the buyer's ship-schedule commit code. Embedded
 * JavaScript rewrites the requirementView form's action before submitting it, so one form carries
 * every post-back. Three tag handler pools are replaced in _jspInit, used and refilled during each
 * request, and released in _jspDestroy.
 */
package jsp.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementFrequencyEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.release.Requirement;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIFilter;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.beans.Beans;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class schedule_jsp extends HttpJspBase {

    /**
     * Pool of LoopTag handlers set up with itemName, collectionName and className. The same pool
     * serves both loops on the page, the message list and the release drop-down. A handler goes
     * back to the pool through reuse only after its doEndTag has returned normally.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className;
    /**
     * Pool of body-less FlexFieldTag handlers taking object and ffcolspan. A handler is taken from
     * it only when the schedule bean has flex fields.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_FlexFields_object_ffcolspan_nobody;
    /**
     * Pool of PagingTag handlers. A handler is taken from it only when the requirement collection
     * is non-empty, to draw the paging row under the requirement table.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan;

    private static Vector _jspx_includes;

    /**
     * Gives each pool a default instance so the fields are not null before _jspInit runs. _jspInit
     * then replaces all three with pools obtained from the servlet configuration.
     */
    public schedule_jsp() {
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();
        _jspx_tagPool_supplyWeb_FlexFields_object_ffcolspan_nobody = new TagHandlerPool();
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();
    }

    public String getServletInfo() {
        return "schedule";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    // the pools get their handler arrays from the container's configuration (an empty pool fails)
    public void _jspInit() {
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_supplyWeb_FlexFields_object_ffcolspan_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the three pools so that every pooled handler is ended through the tag life cycle.
     * The container calls this once when it takes the page out of service, after all requests have
     * finished with the handlers.
     */
    public void _jspDestroy() {
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
        _jspx_tagPool_supplyWeb_FlexFields_object_ffcolspan_nobody.release();
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

    /**
     * Renders one request in a fixed order: set the content type, obtain the page context and
     * writer, fetch or create each request-scope bean, read the plain request attributes, then
     * emit the head, header table, requirement table, footer and download form. Because the writer
     * only moves forward, any new output must be inserted at the point in this sequence where it
     * belongs in the HTML. Every Throwable goes to the error page, and the page context is
     * released in finally once the factory has been obtained.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and its UTF-8 charset are set before getPageContext. The page
            // context creates the response writer, and the servlet API fixes the character
            // encoding once a writer exists, so moving this line later would lose the charset.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments are error page ../error.jsp, a required session, an 8192-character
            // buffer and autoflush on. The buffer is what lets the catch block discard output that
            // was already written. Once more than a buffer's worth has been flushed to the client,
            // the error page can no longer replace the partial page.
            pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("<!-- Sam Porter   15th April 2008\r\n     ERP-00000-33645 - sending the value for ffcolspan to FlexfieldTag.java file\r\n     ERP-00000-38911 - reverting back ERP-00000-35494 solution to solve the defect 38911\r\n     ERP-00000-39790 - solving defect to save historical values of Cum Shipped YTD, in historical releases\r\n\r\n\t Sam Porter  25th June 2008\r\n\t ERP-00000-39583  - added the input hidden varible viewButton which is being retrieved from java and made some changes in the function bm()\r\n-->\r\n");
            // The doctype comes from JspUtil for this request and is written before the html
            // element, as the browser requires.
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("\r\n\r\n");
            // Locale-dependent helpers are resolved once per request. numberLocale formats every
            // quantity. locale selects the message bundle and the enum descriptions. servletPath
            // is the first argument of every messages.getString lookup on the page.
            NumberLocale numberLocale = JspUtil.getNumberLocale(request);
            final String servletPath = request.getServletPath();
            Locale locale = JspUtil.getLocale(request);
            UpdatableResourceBundle messages = UpdatableResourceBundle.getInstance(locale);
            // The no-cache meta tags ask the browser not to reuse a cached copy.
            // window.history.forward() moves the user ahead again whenever this page is reached
            // through the back button from a page opened after it.
            out.write("\r\n<html>\r\n<head>\r\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n<meta http-equiv=\"Expires\" content=\"-1\">\r\n<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" ></script>\r\n<script>window.history.forward();</script>\r\n<title>");
            out.print(messages.getString(servletPath, "DemandReleasesSchedule"));
            out.write("</title>\r\n<link href=\"../css/");
            out.print(JspUtil.getCss(session));
            out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\"></script>\r\n<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\"></script>\r\n<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\"></script>\r\n<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\"></script>\r\n<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            // The script block defines the client-side actions. Each function sets the
            // requirementView form's action to a server path, fills a hidden field where needed
            // and submits. deleteRequirements first counts the checked deleterequirementid boxes:
            // with none checked it alerts, otherwise it asks for confirmation before posting. The
            // localized alert and confirm texts go through JspUtil.encodeJavascript because they
            // are placed inside single-quoted script strings.
            out.write("/goto.js\"></script>\r\n<script type=\"text/javascript\">\r\nfunction addRequirement(elem, scheduleid) {\r\n    elem.action='addRequirementForm';\r\n    elem.scheduleid.value = scheduleid;\r\n    elem.submit();\r\n}\r\nfunction editRequirement(elem, requirementid) {\r\n    elem.action='viewEditRequirement';\r\n    elem.requirementid.value = requirementid;\r\n    elem.submit();\r\n}\r\nfunction deleteRequirements(elem) {\r\n    var i = 0;\r\n    var j = 0;\r\n\r\n    for (i = 0; i < elem.length; i++) {\r\n        if (elem.elements[i].name == \"deleterequirementid\" && elem.elements[i].checked){\r\n                j = j + 1;\r\n        }\r\n    }\r\n    if ( j == 0 ){\r\n       alert('");
            out.print(JspUtil.encodeJavascript(messages.getString(servletPath, "NorequirementswereselectedPleaseselectrequirementtobedeleted")));
            out.write("');\r\n       return false;\r\n    }\r\n    else {\r\n        elem.action='deleteRequirements';\r\n        if(confirm('");
            out.print(JspUtil.encodeJavascript(messages.getString(servletPath, "Areyousureyouwanttodeletetheserequirements")));
            // doSubmit maps its numeric flag to a localized button label: 1 to Accept, 2 to
            // Reject, 3 to Update. It stores the label in the hidden
            // buttonNameOfRejectOrAcceptOrUpdate field and posts to getRejectScheduleNote, so the
            // server tells the three actions apart by label text in the user's language. Any other
            // flag leaves the field as rendered and still posts.
            out.write("'))\r\n            elem.submit();\r\n        else\r\n            return false;\r\n    }\r\n}\r\nfunction viewRequirement(elem,requirementid) {\r\n    elem.action='viewRequirement';\r\n    elem.requirementid.value = requirementid;\r\n    elem.submit();\r\n}\r\nfunction viewSchedule(elem,requirementid) {\r\n    elem.action='viewSchedule';\r\n\telem.viewbutton.value='true';\r\n\telem.submit();\r\n}\r\nfunction selectAll(curForm) {\r\n   var i = 0;\r\n\r\n    for (i = 0; i < curForm.length; i++) {\r\n        if (curForm.elements[i].type == \"checkbox\") {\r\n            curForm.elements[i].checked = true;\r\n        }\r\n    }\r\n}\r\nfunction back(elem, buttonPress) {\r\n    elem.form.action='viewDemandList';\r\n    elem.form.buttonPress.value = buttonPress;\r\n}\r\n\r\nfunction doSubmit(flag)\r\n{\r\n    var buttonSelection = parseInt(flag);\r\n    var theForm =  this.document.requirementView;\r\n\r\n    if ( buttonSelection == 1) {\r\n      theForm.buttonNameOfRejectOrAcceptOrUpdate.value = \"");
            out.print(messages.getString(servletPath, "Accept"));
            out.write("\";\r\n    }\r\n    if ( buttonSelection == 2) {\r\n      theForm.buttonNameOfRejectOrAcceptOrUpdate.value = \"");
            out.print(messages.getString(servletPath, "Reject"));
            out.write("\";\r\n    }\r\n    if ( buttonSelection == 3) {\r\n      theForm.buttonNameOfRejectOrAcceptOrUpdate.value = \"");
            out.print(messages.getString(servletPath, "Update"));
            // bm is the back-button handler, assigned to backButtonMethod further down. When the
            // backTo field holds SMICONSOLE, it sets the action to ../smi/viewSMIConsole;
            // otherwise it sets viewDemandList. In both cases the whole form is posted, including
            // the hidden page-number fields.
            out.write("\";\r\n    }\r\n   theForm.action = \"getRejectScheduleNote\";\r\n   theForm.submit();\r\n}\r\n//39583.sn\r\nfunction bm() {\r\n\tvar pageNumber=document.getElementById(\"pageToDisplayBm\").value;\r\n\tvar isViewButtonPressed=document.getElementById(\"viewbutton\").value;\r\n\tvar scheduleid=document.getElementById(\"currentScheduleId\").value;\r\n\tif (document.requirementView.backTo.value == \"SMICONSOLE\") {\r\n\t\tdocument.requirementView.action=\"../smi/viewSMIConsole\";\r\n\t}else if(isViewButtonPressed != 'true' || isViewButtonPressed == 'true'){\r\n\t\tdocument.requirementView.action=\"viewDemandList\";\r\n\t}\r\n  document.requirementView.submit();\r\n}\r\n\r\n//39583.en\r\nfunction toggleAll() {\r\n\tvar o = document.forms[\"requirementView\"];\r\n\tif (o.elements[\"selectall\"].checked == true) {\r\n\t\tfor (var i=0;i<o.elements.length;i++) {\r\n\t\t\tif (o.elements[i].type == \"checkbox\" && o.elements[i].disabled == false) {\r\n\t\t\t\to.elements[i].checked = true;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\tfor (var i=0;i<o.elements.length;i++) {\r\n\t\t\tif (o.elements[i].type == \"checkbox\") {\r\n\t\t\t\to.elements[i].checked = false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n");
            out.write("</script>\r\n<script type=\"text/javascript\">\r\n\tvar titleText='");
            // The titleText, subTitleText and thisHelpPage globals are set before the body's
            // onLoad calls showTitle. saveForm names the downloadView form written at the end of
            // the body. backButtonMethod points at bm.
            out.print(JspUtil.encodeJavascript(messages.getString(servletPath, "Demand")));
            out.write("';\r\n\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(messages.getString(servletPath, "ViewReleases")));
            out.write("';\r\n\tvar thisHelpPage='10064';\r\n");
            out.write("<!--when clicking on the back button from \"view schedule\" screen goes to the first page by default commented the following code to show the page from where \"view schedule\" is clicked-->\t\r\n");
            out.write("<!--11961.so-->\r\n\tvar backButtonMethod = bm;\r\n");
            out.write("<!--11961.eo-->\t\t\r\n\tvar saveForm = \"downloadView\";\r\n\tvar extraFrameName = \"lists\";\r\n");
            out.write("</script>\r\n</head>\r\n");
            // Each bean block below looks up a request-scope attribute. Only when it is absent
            // does the block create a bean through Beans.instantiate and store it back in request
            // scope under the same name, so later code and tags in this request see one object.
            com.zalvoto.supplyWeb.release.ReleaseFilter releaseFilter = null;
            // The lookup and the create happen under a lock on the request object. Two threads
            // sharing the request therefore cannot both find the attribute missing and store
            // different beans.
            synchronized (request) {
                releaseFilter = (com.zalvoto.supplyWeb.release.ReleaseFilter) _jspx_page_context.getAttribute("releaseFilter", PageContext.REQUEST_SCOPE);
                if (releaseFilter == null) {
                    try {
                        // Beans.instantiate uses this page's class loader and the name exactly as
                        // written, so the name must resolve through that loader. Any failure ends
                        // in an exception that reaches the catch at the end of _jspService and,
                        // through it, the error page.
                        releaseFilter = (com.zalvoto.supplyWeb.release.ReleaseFilter) Beans.instantiate(this.getClass().getClassLoader(), "ReleaseFilter");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class ReleaseFilter", exc);
                    }
                    _jspx_page_context.setAttribute("releaseFilter", releaseFilter, PageContext.REQUEST_SCOPE);
                }
            }
            out.write("\r\n");
            com.zalvoto.supplyWeb.release.to.Demand demand = null;
            synchronized (request) {
                demand = (com.zalvoto.supplyWeb.release.to.Demand) _jspx_page_context.getAttribute("demand", PageContext.REQUEST_SCOPE);
                if (demand == null) {
                    try {
                        demand = (com.zalvoto.supplyWeb.release.to.Demand) Beans.instantiate(this.getClass().getClassLoader(), "Demand");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class Demand", exc);
                    }
                    _jspx_page_context.setAttribute("demand", demand, PageContext.REQUEST_SCOPE);
                }
            }
            out.write("\r\n");
            com.zalvoto.supplyWeb.release.to.Schedule schedule = null;
            synchronized (request) {
                schedule = (com.zalvoto.supplyWeb.release.to.Schedule) _jspx_page_context.getAttribute("schedule", PageContext.REQUEST_SCOPE);
                if (schedule == null) {
                    try {
                        schedule = (com.zalvoto.supplyWeb.release.to.Schedule) Beans.instantiate(this.getClass().getClassLoader(), "Schedule");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class Schedule", exc);
                    }
                    _jspx_page_context.setAttribute("schedule", schedule, PageContext.REQUEST_SCOPE);
                }
            }
            out.write("\r\n");
            User user = null;
            synchronized (request) {
                user = (User) _jspx_page_context.getAttribute("user", PageContext.REQUEST_SCOPE);
                if (user == null) {
                    try {
                        user = (User) Beans.instantiate(this.getClass().getClassLoader(), "User");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class User", exc);
                    }
                    _jspx_page_context.setAttribute("user", user, PageContext.REQUEST_SCOPE);
                }
            }
            out.write("\r\n");
            // reqtypeid is only echoed into hidden fields of the two forms. Beans.instantiate
            // needs a public no-argument constructor, and Long has none, so the attribute has to
            // be set before the page runs. Without it the fallback throws and the request ends on
            // the error page.
            Long reqTypeId = null;
            synchronized (request) {
                reqTypeId = (Long) _jspx_page_context.getAttribute("reqtypeid", PageContext.REQUEST_SCOPE);
                if (reqTypeId == null) {
                    try {
                        reqTypeId = (Long) Beans.instantiate(this.getClass().getClassLoader(), "java.lang.Long");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class java.lang.Long", exc);
                    }
                    _jspx_page_context.setAttribute("reqtypeid", reqTypeId, PageContext.REQUEST_SCOPE);
                }
            }
            out.write("\r\n");
            // formAction, demandCurrentPageNumber and scheduleCurrentPageNumber are created only
            // when the attribute is absent. In every case the value is written unchanged into
            // hidden fields of both forms, so it comes back with the next post.
            String formAction = null;
            synchronized (request) {
                formAction = (String) _jspx_page_context.getAttribute("formAction", PageContext.REQUEST_SCOPE);
                if (formAction == null) {
                    try {
                        formAction = (String) Beans.instantiate(this.getClass().getClassLoader(), "java.lang.String");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class java.lang.String", exc);
                    }
                    _jspx_page_context.setAttribute("formAction", formAction, PageContext.REQUEST_SCOPE);
                }
            }
            out.write("\r\n");
            String demandCurrentPageNumber = null;
            synchronized (request) {
                demandCurrentPageNumber = (String) _jspx_page_context.getAttribute("demandCurrentPageNumber", PageContext.REQUEST_SCOPE);
                if (demandCurrentPageNumber == null) {
                    try {
                        demandCurrentPageNumber = (String) Beans.instantiate(this.getClass().getClassLoader(), "java.lang.String");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class java.lang.String", exc);
                    }
                    _jspx_page_context.setAttribute("demandCurrentPageNumber", demandCurrentPageNumber, PageContext.REQUEST_SCOPE);
                }
            }
            out.write("\r\n");
            String scheduleCurrentPageNumber = null;
            synchronized (request) {
                scheduleCurrentPageNumber = (String) _jspx_page_context.getAttribute("scheduleCurrentPageNumber", PageContext.REQUEST_SCOPE);
                if (scheduleCurrentPageNumber == null) {
                    try {
                        scheduleCurrentPageNumber = (String) Beans.instantiate(this.getClass().getClassLoader(), "java.lang.String");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class java.lang.String", exc);
                    }
                    _jspx_page_context.setAttribute("scheduleCurrentPageNumber", scheduleCurrentPageNumber, PageContext.REQUEST_SCOPE);
                }
            }
            out.write("\r\n\r\n");

            // cleared once any reject checkbox is rendered disabled
            boolean canReject = true;

            out.write("\r\n");
            // The body's onLoad passes the servlet path to checkHtmlEdit and then runs showTitle,
            // which reads the title globals set in the head.
            out.write("<body onLoad=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");
            out.write("<h3>");
            out.print(messages.getString(servletPath, "Schedule"));
            out.write("</h3>\r\n");
            out.print(JspUtil.encodedException(request));
            out.write("\r\n");
            // Classic tag protocol for the message loop. doStartTag decides whether the body runs
            // at all. Unless it returns EVAL_BODY_INCLUDE, output goes into a BodyContent pushed
            // onto the page context, and the tag owns that content until popBody restores the page
            // writer. The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_supplyWeb_loop_0.setPageContext(_jspx_page_context);
            _jspx_th_supplyWeb_loop_0.setParent(null);
            _jspx_th_supplyWeb_loop_0.setCollectionName("messageList");
            _jspx_th_supplyWeb_loop_0.setItemName("message");
            _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
            int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
            if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                Message message = null;
                if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent) out);
                    _jspx_th_supplyWeb_loop_0.doInitBody();
                }
                // The current item is read by the item name given to the tag, once before the
                // first pass and again after each doAfterBody. Each message is rendered in the
                // user bean's locale, not in the request locale used for the page's own labels.
                message = (Message) _jspx_page_context.findAttribute("message");
                do {
                    out.write("\r\n\t");
                    out.write("<p class=\"message\">");
                    out.print(message.getMessage(user.getLocale()));
                    out.write("</p>\r\n");
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
                    message = (Message) _jspx_page_context.findAttribute("message");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            // When doEndTag returns SKIP_PAGE, the page ends at once. The handler is then not put
            // back into the pool, but the finally block still releases the page context. On the
            // normal path, reuse returns the handler for later requests.
            if (_jspx_th_supplyWeb_loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
            out.write("\r\n");

            // When an SMIFilter is stored under smiParams, both forms carry its values in hidden
            // fields, and backTo is set so that bm() returns to the SMI console. Without a filter,
            // every one of those fields is written empty.
            SMIFilter smiFilter = (SMIFilter) request.getAttribute("smiParams");

            // Stores the schedule's release collection under releaseCol, the collection name given
            // to the release drop-down loop, so the LoopTag can find it by that name. This runs
            // before any output that depends on schedule's nested beans.
            request.setAttribute("releaseCol", schedule.releaseCol);

            // currentScheduleId and ezBuyerCharsBean must be set by the caller. The first is
            // unboxed with longValue and the second is dereferenced without a null check, so
            // either one absent raises NullPointerException and the request ends on the error
            // page. Comparing currentScheduleId with the shown schedule's key is how the page
            // tells the current release from a historical one.
            Long currentScheduleId = (Long) request.getAttribute("currentScheduleId");
            EzBuyerCharsBean buyerChars = (EzBuyerCharsBean) request.getAttribute("ezBuyerCharsBean");

            // publishdate and netchange are only echoed into hidden fields of both forms, so they
            // return with the next post.
            String publishDate = (String) request.getAttribute("publishdate");
            String netChange = (String) request.getAttribute("netchange");

            user.getEzDateFmtGroupBean();

            // timeZone is the user's browser time zone, used for requirement start dates; the
            // header dates fetch the same value through user.getBrowserTimeZone().
            // pullSignalUiLabel becomes the heading of the last column in the requirement table.
            EzTimeZoneBean timeZone = user.getBrowserTimeZone();
            String pullSignalUiLabel = user.getPullSignalUiLabel();
            // viewbutton round-trips the flag that the viewSchedule script function sets to true.
            // When the attribute is absent, the hidden field is written empty.
            java.lang.String viewButton = (String) request.getAttribute("viewbutton");

            // loadCount (rows per page) is a required Integer and is unboxed without a check.
            // loadQueryCount, the total number of rows, falls back to 0 when absent.
            int loadCount = (Integer) request.getAttribute("loadCount"), listSize = 0;
            if (request.getAttribute("loadQueryCount") != null) {
                listSize = (Integer) request.getAttribute("loadQueryCount");
            }
            // Derives the 1-based row range for the requirement heading; currentPageNumber must
            // also be present. Example: loadCount 25, page 3 and 60 rows give rangeStart
            // 25*(3-1)+1 = 51 and rangeEnd 51+25-1 = 75, which is clamped to 60. On page 1
            // rangeStart is always 1, and rangeEnd never exceeds listSize.
            int rangeStart = loadCount * (((Integer) request.getAttribute("currentPageNumber")).intValue() - 1) + 1;
            int rangeEnd = rangeStart + loadCount - 1;
            rangeEnd = rangeEnd > listSize ? listSize : rangeEnd;

            if (schedule == null) {
                out.write("\r\n");
                out.write("<p class=\"message\">");
                out.print(messages.getString(servletPath, "Therearenoscheduleswiththisdemand"));
                out.write("</p>\r\n");
            } else {
                // The status table appears only when some requirement is rejected. A count above
                // one uses message 29004, with the count turned into a string as its argument. Any
                // other nonzero count, such as exactly one, uses message 29005, which takes no
                // argument.
                if (schedule.sumRejectRequirement != 0.0) {
                    out.write("\r\n");
                    out.write("<h4>");
                    out.print(messages.getString(servletPath, "ScheduleStatus"));
                    out.write("</h4>\r\n");
                    out.write("<table>\r\n");

                    if (schedule.sumRejectRequirement > 1) {
                        out.write("\r\n\t");
                        out.write("<tr>\r\n\t\t");
                        out.write("<td>\r\n\t\t");
                        out.print(MessagesHolder.getMessage(29004, "" + schedule.sumRejectRequirement, locale));
                        out.write("\r\n\t\t");
                        out.write("</td>\r\n\t");
                        out.write("</tr>\r\n");
                    } else {
                        out.write("\r\n\t");
                        out.write("<tr>\r\n\t\t");
                        out.write("<td>\r\n\t\t");
                        out.print(MessagesHolder.getMessage(29005, locale));
                        out.write("\r\n\t\t");
                        out.write("</td>\r\n\t");
                        out.write("</tr>\r\n");
                    }

                    out.write("\r\n");
                    out.write("</table>\r\n");
                }
                out.write("\r\n");
                // Every post-back from this page goes through requirementView. Its default action
                // is viewSchedule, and the script functions and buttons change the action before
                // submitting. The hidden fields that follow carry the demand, schedule and part
                // keys, the release filter and the paging state back with whichever action is
                // chosen.
                out.write("<form name=\"requirementView\" action=\"viewSchedule\" method=\"post\">");
                out.write("<!-- downloadDemand -->\r\n ");
                out.write("<input type=\"hidden\" name=\"fileFormat\" value=\"\">\r\n ");
                out.write("<input type=\"hidden\" name=\"documentType\" value=\"DEMAND\">\r\n\r\n ");
                out.write("<input type=\"hidden\" name=\"requirementid\" value=\"\">\r\n ");
                out.write("<input type=\"hidden\" name=\"facilityid\" value=\"");
                // facilityid is unboxed with longValue, so the demand bean must have a facility
                // id. demandid, scheduleid and buyerpartid are written directly from the beans'
                // keys.
                out.print(demand.rlDemandBean.getEzFacilityId().longValue());
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"demandid\" value=\"");
                out.print(demand.rlDemandBean.getPk());
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" id=\"scheduleid\" name=\"scheduleid\" value=\"");
                out.print(schedule.rlScheduleBean.getPk());
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"buyerpartid\" value=\"");
                out.print(schedule.ptBuyerPartMstrBean.getPk());
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"supplierpartid\" value=\"");
                // The supplier part is optional. With no supplier part bean the field is written
                // empty, the same guard the page applies to each nullable value it prints.
                if (schedule.ptSupplierPartMstrBean != null) {
                    JspUtil.print(schedule.ptSupplierPartMstrBean.getPk(), out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"reqtypeid\" value=\"");
                out.print(reqTypeId);
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"releaseFilter\" value=\"");
                // The release filter's toHtmlString result is carried in one hidden field so the
                // search criteria survive the round trip. The same call appears again near the end
                // of this form and in downloadView.
                out.print(releaseFilter.toHtmlString());
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"doctypeid\" value=\"");
                out.print(schedule.rlScheduleBean.getGwDocumentTypeId());
                out.write("\">\r\n ");
                // The id attribute lets bm() read this field with getElementById. Its value is the
                // current release's id, which differs from scheduleid when a historical release is
                // being shown.
                out.write("<input type=\"hidden\" id=\"currentScheduleId\" name=\"currentScheduleId\" value=\"");
                out.print(currentScheduleId.longValue());
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"formAction\" value=\"");
                JspUtil.print(String.valueOf(formAction), out);
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" id=\"demandCurrentPageNumber\" name=\"demandCurrentPageNumber\" value=\"");
                JspUtil.print(String.valueOf(demandCurrentPageNumber), out);
                out.write("\">\r\n ");
                out.write("<!-- 39583.sn-->\r\n ");
                // pageToDisplayBm repeats demandCurrentPageNumber under an id that bm() reads with
                // getElementById.
                out.write("<input type=\"hidden\" id=\"pageToDisplayBm\" name=\"pageToDisplayBm\" value=\"");
                JspUtil.print(String.valueOf(demandCurrentPageNumber), out);
                out.write("\">\r\n ");
                out.write("<!--39583.en-->\r\n  ");
                out.write("<input type=\"hidden\" name=\"scheduleCurrentPageNumber\" value=\"");
                JspUtil.print(String.valueOf(scheduleCurrentPageNumber), out);
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"publishdate\" value=\"");
                JspUtil.print(String.valueOf(publishDate), out);
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"netchange\" value=\"");
                JspUtil.print(String.valueOf(netChange), out);
                out.write("\">\r\n ");
                // sumRejectRequirement and the note text are posted back exactly as they were
                // rendered. The note field is empty when the schedule has no note bean.
                out.write("<input type=\"hidden\" name=\"sumRejectRequirement\" value=\"");
                out.print(schedule.sumRejectRequirement);
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"note\" value=\"");
                if (schedule.ezNoteLineBean != null) {
                    JspUtil.print(schedule.ezNoteLineBean.getNoteTx(), out);
                }
                out.write("\">\r\n ");
                // Left empty here. doSubmit fills it with the localized Accept, Reject or Update
                // label just before posting.
                out.write("<input type=\"hidden\" name=\"buttonNameOfRejectOrAcceptOrUpdate\" value=\"\">\r\n \r\n ");
                out.write("<!-- Params for SMI Console. -->\r\n ");
                out.write("<input type=\"hidden\" name=\"backTo\" value=\"");
                // backTo holds SMICONSOLE only when an SMI filter is present, and bm() compares
                // against exactly that text to choose where to return.
                if (smiFilter != null) {
                    JspUtil.print("SMICONSOLE", out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"");
                // Each SMI field holds the filter's display value, or is empty when there is no
                // filter. pageNo is written only in this form and not in downloadView.
                if (smiFilter != null) {
                    JspUtil.print(smiFilter.getSupplierIdDisplayValue(), out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"ezFacilityId\" value=\"");
                if (smiFilter != null) {
                    JspUtil.print(smiFilter.getFacilityIdDisplayValue(), out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"ezShipToId\" value=\"");
                if (smiFilter != null) {
                    JspUtil.print(smiFilter.getShipToIdDisplayValue(), out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"planner\" value=\"");
                if (smiFilter != null) {
                    JspUtil.print(smiFilter.getPlannerId(), out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"ptPartMstrId\" value=\"");
                if (smiFilter != null) {
                    JspUtil.print(smiFilter.getPartMasterIdDisplayValue(), out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"invStat\" value=\"");
                if (smiFilter != null) {
                    JspUtil.print(smiFilter.getInventoryStatusPreferenceDisplayValue(), out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"partStatus\" value=\"");
                if (smiFilter != null) {
                    JspUtil.print(smiFilter.getProcurementTypePreferenceDisplayValue(), out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"partType\" value=\"");
                if (smiFilter != null) {
                    JspUtil.print(smiFilter.getPartTypePreferenceDisplayValue(), out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"sortBy\" value=\"");
                if (smiFilter != null) {
                    JspUtil.print(smiFilter.getSortOrder(), out);
                }
                out.write("\">\r\n ");
                out.write("<input type=\"hidden\" name=\"pageNo\" value=\"");
                if (smiFilter != null) {
                    JspUtil.print(smiFilter.getPageNoValue(), out);
                }
                out.write("\"> \r\n \r\n  ");

                // editrelease turns on editing for buyers and rejection for suppliers; when the
                // attribute is absent the page is read-only. The value is forced to false further
                // down for historical releases, and the final value is posted back in the
                // editrelease hidden field.
                Boolean editRelease = (Boolean) request.getAttribute("editrelease");
                if (editRelease == null) {
                    editRelease = Boolean.FALSE;
                }

                out.write("\r\n\r\n\r\n");
                out.write("<h4>");
                out.print(messages.getString(servletPath, "ReleaseInformation"));
                out.write("</h4>\r\n");
                // The release information table shows two label-and-value pairs per row. Optional
                // values print nothing when null. Several quantity fields also treat a stored -1
                // as unset and leave the cell blank.
                out.write("<table>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th width=\"25%\">");
                out.print(messages.getString(servletPath, "BuyerPart"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");
                JspUtil.print(schedule.ptBuyerPartMstrBean.getBuyerPartNoTx(), out);
                out.write("</td>\r\n\t\t");
                out.write("<th width=\"25%\">");
                out.print(messages.getString(servletPath, "Release"));
                out.write("</th>\r\n\t\t");
                out.write("<td width=\"25%\">\r\n        ");
                out.write("<select name=\"selectedScheduleId\" class=\"inputbox\">\r\n        ");
                // Fills the release drop-down from releaseCol, using the same loop tag protocol as
                // the message list. Each option shows the release number and its generation date,
                // formatted with the user's browser time zone and date format group.
                com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_1 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
                _jspx_th_supplyWeb_loop_1.setPageContext(_jspx_page_context);
                _jspx_th_supplyWeb_loop_1.setParent(null);
                _jspx_th_supplyWeb_loop_1.setCollectionName("releaseCol");
                _jspx_th_supplyWeb_loop_1.setItemName("release");
                _jspx_th_supplyWeb_loop_1.setClassName("com.zalvoto.supplyWeb.dao.rl.RlScheduleBean");
                int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
                if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    RlScheduleBean release = null;
                    if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_supplyWeb_loop_1.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_1.doInitBody();
                    }
                    release = (RlScheduleBean) _jspx_page_context.findAttribute("release");
                    do {
                        out.write("\r\n            ");
                        out.write("<option value=\"");
                        out.print(release.getRlScheduleId());
                        out.write("\" ");
                        // Marks the option for the release being shown as SELECTED. The drop-down
                        // therefore opens on that release, and View re-posts its id unless the
                        // user picks another one.
                        if (release.getRlScheduleId() == schedule.rlScheduleBean.getRlScheduleId()) {
                            out.print("SELECTED");
                        }
                        out.write(">");
                        out.print(release.getReleaseNoTx());
                        out.write(" [");
                        out.print(EzDateFormatter.toUserFormatDate(release.getGenerationTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()));
                        out.write("]");
                        out.write("</option>\r\n        ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_1.doAfterBody();
                        release = (RlScheduleBean) _jspx_page_context.findAttribute("release");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                            break;
                        }
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                    }
                }
                if (_jspx_th_supplyWeb_loop_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
                out.write("\r\n        ");
                out.write("</select>\r\n\t\t");
                out.write("</td>\r\n\t\t");
                // The View cell calls viewSchedule, which sets viewbutton to true and posts the
                // form to viewSchedule. The chosen release travels in the selectedScheduleId
                // select.
                out.write("<td class=\"menuTitle\" onClick=\"return viewSchedule(requirementView);\"  >");
                out.write("<img alt=\"");
                out.print(messages.getString(servletPath, "View"));
                out.write("\" src=\"../images/view.gif\" border=\"0\">");
                out.write("</td>\r\n\t\t");
                out.write("<!-- 39583.sn-->\r\n\t\t\t");
                // The hidden viewbutton field is written in both branches with the same id, so the
                // script functions can always find it; only the value differs.
                if (viewButton != null) {
                    out.write("\r\n\t\t\t");
                    out.write("<input type=\"hidden\" name=\"viewbutton\" id=\"viewbutton\" value=\"");
                    JspUtil.print(viewButton, out);
                    out.write("\">\r\n\t\t\t");
                } else {
                    out.write("\r\n\t\t\t ");
                    out.write("<input type=\"hidden\" name=\"viewbutton\" id=\"viewbutton\" value=\"\">\r\n\t\t\t ");
                }
                out.write("\r\n    \t ");
                out.write("<!--39583.en-->\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "BuyerPartDescription"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");
                JspUtil.print(schedule.ptBuyerPartMstrBean.getPartDescrTx(), out);
                out.write("</td>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "PartReleaseStatusCode"));
                out.write("</th>\r\n\t\t");
                out.write("<td colspan=\"2\">");

                if (schedule.rlScheduleBean.getPartReleaseStatusCd() != null) {
                    JspUtil.print(schedule.rlScheduleBean.getPartReleaseStatusCd(), out);
                }
                out.write("</td>\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "SupplierPart"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");

                if (schedule.ptSupplierPartMstrBean != null) {
                    JspUtil.print(schedule.ptSupplierPartMstrBean.getSupplierPartNoTx(), out);
                }
                out.write("</td>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "RawMaterialStart"));
                out.write("</th>\r\n\t\t");
                out.write("<td colspan=\"2\">");
                if (schedule.rlScheduleBean.getBuyerMatStartDt() != null) {
                    JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getBuyerMatStartDt(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()), out);
                }
                out.write("</td>\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "PONumber"));
                out.write("</th>\r\n\t\t");

                // The source of the PO number depends on a buyer setting. When demands are keyed
                // by PO, the demand's key PO is shown. Otherwise the schedule's own PO number is
                // shown, or nothing if it has none.
                if (buyerChars.getDemandKeyPoNoYn()) {
                    out.write("\r\n                    ");
                    out.write("<td>");
                    JspUtil.print(demand.rlDemandBean.getPoNoKeyTx(), out);
                    out.write("</td>\r\n                ");
                } else {
                    out.write("\r\n                    ");
                    out.write("<td>");
                    if (schedule.rlScheduleBean.getPoNoTx() != null) {
                        JspUtil.print(schedule.rlScheduleBean.getPoNoTx(), out);
                    }
                    out.write("</td>\r\n                ");
                }
                out.write("\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "RawMaterialAmount"));
                out.write("</th>\r\n\t\t");
                out.write("<td colspan=\"2\">");

                if (schedule.rlScheduleBean.getBuyerMatQty() != null) {
                    JspUtil.print(schedule.rlScheduleBean.getBuyerMatQty(), numberLocale, out, true);
                }
                out.write("</td>\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "POLineNumber"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");
                if (schedule.rlScheduleBean.getPoLineNoTx() != null) {
                    JspUtil.print(schedule.rlScheduleBean.getPoLineNoTx(), out);
                }
                out.write("</td>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "FabricationStart"));
                out.write("</th>\r\n\t\t");
                out.write("<td colspan=\"2\">");

                if (schedule.rlScheduleBean.getBuyerFabStartDt() != null) {
                    JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getBuyerFabStartDt(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()), out);
                }
                out.write("</td>\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "Dock"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");

                if (schedule.rlScheduleBean.getDockTx() != null) {
                    JspUtil.print(schedule.rlScheduleBean.getDockTx(), out);
                }
                out.write("</td>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "FabricationAmount"));
                out.write("</th>\r\n\t\t");
                out.write("<td colspan=\"2\">");

                if (schedule.rlScheduleBean.getBuyerFabQty() != null) {
                    JspUtil.print(schedule.rlScheduleBean.getBuyerFabQty(), numberLocale, out, true);
                }
                out.write("</td>\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "ShipDeliveryCode"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");

                if (schedule.rlScheduleBean.getShipDeliveryCd() != null) {
                    JspUtil.print(schedule.rlScheduleBean.getShipDeliveryCd(), out);
                }
                out.write("</td>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "LastShipperId"));
                out.write("</th>\r\n\t\t");
                out.write("<td colspan=\"2\">");

                if (schedule.rlScheduleBean.getBuyerLastShipperIdTx() != null) {
                    JspUtil.print(schedule.rlScheduleBean.getBuyerLastShipperIdTx(), out);
                }
                out.write("</td>\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "EngineeringLevel"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");

                if (schedule.rlScheduleBean.getEngLevelTx() != null) {
                    JspUtil.print(schedule.rlScheduleBean.getEngLevelTx(), out);
                }
                out.write("</td>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "LastReceivedDate"));
                out.write("</th>\r\n\t\t");
                out.write("<td colspan=\"2\">");
                if (schedule.rlScheduleBean.getBuyerLastShipTs() != null) {
                    JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getBuyerLastShipTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()), out);
                }
                out.write("</td>\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "ModelYear"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");

                if (schedule.rlScheduleBean.getModelYearTx() != null) {
                    JspUtil.print(schedule.rlScheduleBean.getModelYearTx(), out);
                }
                out.write("</td>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "LastReceivedQuantity"));
                out.write("</th>\r\n\t\t");
                out.write("<td colspan=\"2\">");

                // A stored -1 marks an unset quantity here, so both null and -1 leave the cell
                // empty. PreviousCUM, Buyer YTD CUM and CumReceivedPrior below apply the same
                // rule.
                if (schedule.rlScheduleBean.getBuyerLastShipQty() != null && schedule.rlScheduleBean.getBuyerLastShipQty().longValue() != -1L) {
                    JspUtil.print(schedule.rlScheduleBean.getBuyerLastShipQty(), numberLocale, out, true);
                }
                out.write("</td>\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "GenerationDate"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");

                if (schedule.rlScheduleBean.getGenerationTs() != null) {
                    JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getGenerationTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()), out);
                }

                out.write("</td>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "PreviousCUM"));
                out.write("</th>\r\n\t\t");
                out.write("<td colspan=\"2\">");

                if (schedule.rlScheduleBean.getBuyerCumPriorNo() != null && schedule.rlScheduleBean.getBuyerCumPriorNo().doubleValue() != -1.0) {
                    JspUtil.print(schedule.rlScheduleBean.getBuyerCumPriorNo(), numberLocale, out, true);
                }
                out.write("</td>\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "PublishDate"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");

                if (schedule.rlScheduleBean.getPublishTs() != null) {
                    JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getPublishTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()), out);
                }
                out.write("</td>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "BuyerYTDCUM"));
                out.write("</th>\r\n                ");

                out.write("<td colspan=\"2\">\r\n                    ");

                // the current release shows the demand's cum shipped, historical releases their stored value
                if (schedule.rlScheduleBean.getRlScheduleId() == currentScheduleId.longValue()) {

                    if (demand.rlDemandBean.getCumShippedQty() != null && demand.rlDemandBean.getCumShippedQty().doubleValue() != -1.0) {
                        JspUtil.print(demand.rlDemandBean.getCumShippedQty(), numberLocale, out, true);
                    }

                } else {

                    // A historical release shows the YTD figure stored on its own schedule row.
                    // Shipments recorded on the demand later therefore do not change what an older
                    // release displays.
                    if (schedule.rlScheduleBean.getCumShippedYtdNo() != null && schedule.rlScheduleBean.getCumShippedYtdNo().doubleValue() != -1.0) {
                        JspUtil.print(schedule.rlScheduleBean.getCumShippedYtdNo(), numberLocale, out, true);
                    }
                }
                out.write("\r\n                ");

                out.write("</td>\r\n\t");
                out.write("</tr>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "LastUpdate"));
                out.write("</th>\r\n\t\t");
                out.write("<td>");

                if (schedule.rlScheduleBean.getUpdateTs() != null) {
                    JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getUpdateTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()), out);
                }
                out.write("</td>\r\n\r\n\t  \t");
                out.write("<th>");
                out.print(messages.getString(servletPath, "CumReceivedPrior"));
                out.write("</th>\r\n                ");

                out.write("<td colspan=\"2\">");

                if (schedule.rlScheduleBean.getBuyerCumYtdNo() != null && schedule.rlScheduleBean.getBuyerCumYtdNo().doubleValue() != -1.0) {
                    JspUtil.print(schedule.rlScheduleBean.getBuyerCumYtdNo(), numberLocale, out, true);
                }
                out.write("</td>\r\n\t  \t");
                out.write("\r\n\t");
                out.write("</tr>\r\n");
                out.write("</table>\r\n");


                // The flex field table is written only when the schedule bean has flex fields. The
                // body-less FlexFieldTag receives the schedule bean and ffcolspan true. As with
                // the loops, SKIP_PAGE ends the page, and the handler goes back to the pool only
                // on the normal path.
                if (schedule.rlScheduleBean.getFlexFields() != null) {
                    out.write("\r\n");
                    out.write("<table>\r\n");
                    out.write("<!-- ERP-00000-33645.sn -->\r\n    ");
                    com.zalvoto.supplyWeb.taglib.list.FlexFieldTag _jspx_th_supplyWeb_FlexFields_0 = (com.zalvoto.supplyWeb.taglib.list.FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_object_ffcolspan_nobody.get(com.zalvoto.supplyWeb.taglib.list.FlexFieldTag.class);
                    _jspx_th_supplyWeb_FlexFields_0.setPageContext(_jspx_page_context);
                    _jspx_th_supplyWeb_FlexFields_0.setParent(null);
                    _jspx_th_supplyWeb_FlexFields_0.setObject(schedule.rlScheduleBean);
                    _jspx_th_supplyWeb_FlexFields_0.setFfcolspan("true");
                    _jspx_th_supplyWeb_FlexFields_0.doStartTag();
                    if (_jspx_th_supplyWeb_FlexFields_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_supplyWeb_FlexFields_object_ffcolspan_nobody.reuse(_jspx_th_supplyWeb_FlexFields_0);
                    out.write("\r\n");
                    out.write("<!--ERP-00000-33645.en -->\r\n");
                    out.write("</table>\r\n");

                }



                out.write("\r\n");
                // A null requirement collection prints a message instead of the table. An empty
                // but non-null collection still draws the headers and footer controls, but no
                // range text and no paging row.
                if (schedule.requirementCol == null) {
                    out.write("\r\n");
                    out.write("<p class=\"message\">");
                    out.print(messages.getString(servletPath, "Therearenorequirementswiththisschedule"));
                    out.write("</p>\r\n");
                } else {
                    out.write("\r\n");
                    out.write("<h4>\r\n\t");

                    if (schedule.requirementCol.size() != 0) {
                        out.write("\r\n\t");
                        out.write("<span style=\"float:right;clear:right;\">");
                        // The range text is message 29001 with rangeStart, rangeEnd and listSize
                        // as its three arguments, for example 51, 60 and 60.
                        out.print(MessagesHolder.getMessage(29001, new String[]{String.valueOf(rangeStart), String.valueOf(rangeEnd), String.valueOf(listSize)}, locale));
                        out.write("</span>\r\n");
                    }
                    out.write("\r\n\t");
                    out.print(messages.getString(servletPath, "RequirementInformation"));
                    out.write("\r\n");
                    out.write("</h4>\r\n");
                    out.write("<table>\r\n\t");
                    out.write("<tr>\r\n");



                    // The Edit header appears only for a buyer on the current release with editing
                    // on. For any other release editRelease is set to false here. Every later test
                    // of editRelease therefore hides the edit, delete and reject controls for
                    // historical releases, and false is what gets posted back.
                    if (currentScheduleId.longValue() == schedule.rlScheduleBean.getPk()) {
                        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) && editRelease.equals(Boolean.TRUE)) {
                            out.write("\r\n\t\t");
                            out.write("<th width=\"20\">");
                            out.print(messages.getString(servletPath, "Edit"));
                            out.write("</th>\r\n");
                        }
                    } else {
                        editRelease = Boolean.FALSE;
                    }

                    out.write("\r\n  ");
                    out.write("<!-- CUM  display -->  \r\n  ");

                    // eKanban signals get no View column
                    if (schedule.rlScheduleBean.getGwDocumentTypeId().longValue() != GwDocTypeEnum.EKANBAN_SIGNAL.getId()) {
                        out.write(" \r\n\t\t");
                        out.write("<th width=\"20\">");
                        out.print(messages.getString(servletPath, "View"));
                        out.write("</th>\t\t\t\r\n\t");
                    }
                    out.write("\t\t\t\r\n");
                    // The Delete header uses the same three conditions as the delete checkbox in
                    // each row, which keeps the header and the cells aligned.
                    if (currentScheduleId.longValue() == schedule.rlScheduleBean.getPk() && user.getUserTypeEnum().equals(UserTypeEnum.BUYER) && editRelease.equals(Boolean.TRUE)) {
                        out.write("\r\n\t\t");
                        out.write("<th>");
                        out.print(messages.getString(servletPath, "Delete"));
                        out.write("</th>\r\n");
                    }
                    out.write("\r\n");


                    // The reject column exists only when the buyer has a ship-schedule commit
                    // code. Suppliers see it headed Reject and buyers Rejected. For buyers every
                    // box in the column is disabled and only shows the accepted state.
                    if (buyerChars.getShipSchedCommitCd() != null) {

                        out.write("\r\n\t");
                        if (!(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))) {
                            out.write("\r\n\t\t");
                            out.write("<th width=\"1\">");
                            out.print(messages.getString(servletPath, "Reject"));
                            out.write("</th>\r\n\t");
                        } else {
                            out.write("\r\n\t\t");
                            out.write("<th width=\"1\">");
                            out.print(messages.getString(servletPath, "Rejected"));
                            out.write("</th>\r\n\t");
                        }
                        out.write("\r\n");
                    }
                    out.write("\r\n");

                    // The Viewed header is written inside an HTML comment, so the browser does not
                    // show it. The matching cell in each row is wrapped the same way, which keeps
                    // the columns aligned.
                    out.write("<!-- \t\t");
                    out.write("<th>");
                    out.print(messages.getString(servletPath, "Viewed"));
                    out.write("</th>-->\r\n\t\t");
                    out.write("<th>");
                    out.print(messages.getString(servletPath, "RequirementStartDate"));
                    out.write("</th>\r\n\t\t");
                    out.write("<th>");
                    out.print(messages.getString(servletPath, "CurrentCUM"));
                    out.write("</th>\r\n\t\t");
                    out.write("<th>");
                    out.print(messages.getString(servletPath, "Quantity"));
                    out.write("</th>\r\n");

                    // Shipped-to-date column unless the fulfillment strategy is CUM (always shown for eKanban signals)
                    out.write("  ");
                    out.write("<!-- CUM  display -->  \r\n ");
                    if (!buyerChars.getFulfillmentStrategyCd().equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId()) || schedule.rlScheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.EKANBAN_SIGNAL.getId()) {

                        out.write(" \t\t\r\n\t\t");
                        out.write("<th>");
                        out.print(messages.getString(servletPath, "Shipped"));
                        out.write("<br>");
                        out.print(messages.getString(servletPath, "ToDate"));
                        out.write("</th>\r\n");
                    }

                    out.write("\t\t\r\n\t\t");
                    out.write("<th>");
                    out.print(messages.getString(servletPath, "QuantityDue"));
                    out.write("</th>\r\n\t\t");
                    out.write("<th>");
                    out.print(messages.getString(servletPath, "Type"));
                    out.write("</th>\r\n\t\t");
                    out.write("<th>");
                    out.print(messages.getString(servletPath, "Freq"));
                    out.write("</th>\r\n\t\t");
                    out.write("<th>");
                    out.print(pullSignalUiLabel);
                    out.write("</th>\r\n\t");
                    out.write("</tr>\r\n");
                    // Requirements are listed in the collection's iteration order, through an
                    // unchecked cast of the raw collection. A null entry produces no row at all.
                    if (schedule.requirementCol != null) {
                        for (Requirement req : (Collection<Requirement>) (Collection) schedule.requirementCol) {
                            if (req != null) {
                                String startTs;
                                Requirement requirement = req;
                                RlRequirementBean requirementBean;
                                requirementBean = requirement.rlRequirementBean;
                                out.write("\r\n\t");
                                out.write("<tr>\r\n            ");
                                // Each row carries its requirement id in a hidden RequirementId
                                // field, so the post lists the ids of every displayed row, not
                                // only the checked ones.
                                out.write("<input type=\"hidden\" name=\"RequirementId\" value=\"");
                                out.print(requirementBean.getRlRequirementId());
                                out.write("\">\r\n");
                                // JIT requirements show a full timestamp formatted with the
                                // request locale; every other frequency shows the date only. Both
                                // use the user's browser time zone.
                                if (requirementBean.getRlRequirementFrequencyId().intValue() == RequirementFrequencyEnum.JIT.getId()) {
                                    startTs = EzDateFormatter.toUserFormatFull(requirementBean.getStartTs(), timeZone, user.getEzDateFmtGroupBean(), locale);
                                } else {
                                    startTs = EzDateFormatter.toUserFormatDate(requirementBean.getStartTs(), timeZone, user.getEzDateFmtGroupBean());
                                }
                                out.write("\r\n\r\n");

                                // The Edit cell checks only the user type and editRelease. On a
                                // historical release editRelease has already been forced to false,
                                // which keeps this cell in step with the header.
                                if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) && editRelease.equals(Boolean.TRUE)) {
                                    out.write("\r\n                ");
                                    out.write("<td align=\"center\" class=\"menuTitle\" onClick=\"editRequirement(requirementView,");
                                    out.print(requirementBean.getRlRequirementId());
                                    out.write(");\"  >");
                                    out.write("<img alt=\"");
                                    out.print(messages.getString(servletPath, "Edit"));
                                    out.write("\" src=\"../images/edit.gif\" border=\"0\">");
                                    out.write("</td>\r\n");
                                }
                                out.write("                \r\n");


                                if (schedule.rlScheduleBean.getGwDocumentTypeId().longValue() != GwDocTypeEnum.EKANBAN_SIGNAL.getId()) {
                                    out.write("\r\n\t\t");
                                    out.write("<td align=\"center\" class=\"menuTitle\" onClick=\"viewRequirement(requirementView,");
                                    out.print(requirementBean.getRlRequirementId());
                                    out.write(");\"  >");
                                    out.write("<img alt=\"");
                                    out.print(messages.getString(servletPath, "View"));
                                    out.write("\" src=\"../images/view.gif\" border=\"0\">");
                                    out.write("</td>\r\n");
                                }
                                out.write("\r\n\r\n");
                                // The delete checkbox appears for a buyer on the current release
                                // with editing on. Its name, deleterequirementid, is what
                                // deleteRequirements counts before it allows the post.
                                if (currentScheduleId.longValue() == schedule.rlScheduleBean.getPk() && user.getUserTypeEnum().equals(UserTypeEnum.BUYER) && editRelease.equals(Boolean.TRUE)) {
                                    out.write("\r\n\t\t");
                                    out.write("<td align=\"center\">");
                                    out.write("<input type=\"checkbox\" name='deleterequirementid' value='");
                                    out.print(requirementBean.getRlRequirementId());
                                    out.write("'\r\n                ");
                                    // A requirement with any fulfilled quantity cannot be deleted:
                                    // its box is disabled. Browsers do not submit disabled
                                    // controls, so its id never reaches deleteRequirements, even
                                    // if selectAll has ticked it.
                                    if (requirement.sumFulfillmentQty != 0) {
                                        out.write("disabled");
                                    }

                                    out.write(">\r\n                ");
                                    out.write("</td>\r\n");
                                }
                                out.write("\r\n\r\n");

                                // The reject cell uses the same commit-code test as its header, so
                                // every row has the same number of cells as the heading row.
                                if (buyerChars.getShipSchedCommitCd() != null) {
                                    out.write("\r\n\t\t");
                                    out.write("<td align=\"center\">");

                                    out.write("<input type=\"checkbox\" name='rejectrequirementid' value='");
                                    out.print(requirementBean.getRlRequirementId());
                                    out.write("'\r\n               ");
                                    // The box is checked when the requirement's accepted flag is
                                    // false, so an earlier rejection shows as ticked.
                                    // getAcceptedYn must not be null here.
                                    if (requirement.rlRequirementBean.getAcceptedYn().equals(Boolean.FALSE)) {
                                        out.println("checked");
                                    }

                                    out.write("\r\n               ");
                                    // The box stays enabled only for a supplier on the current
                                    // release with editing on, the schedule's rejectFlag set, a
                                    // commit code other than S, a document that is not an eKanban
                                    // signal and some quantity still due. Example: on the current
                                    // release, a requirement with dueQty 0 gets a disabled box and
                                    // clears canReject, which later removes the per-requirement
                                    // Reject button.
                                    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) || (schedule.rejectFlag != true) || currentScheduleId.longValue() != schedule.rlScheduleBean.getPk()
                                            || buyerChars == null || buyerChars.getShipSchedCommitCd() == null || buyerChars.getShipSchedCommitCd().equals("S")
                                            || schedule.rlScheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.EKANBAN_SIGNAL.getId() || requirement.dueQty == 0
                                            || editRelease.equals(Boolean.FALSE)) {
                                        canReject = false;
                                        out.write("disabled");
                                    }


                                    out.write(">\r\n\t\t");
                                    out.write("</td>\r\n");
                                }
                                out.write("\r\n\r\n        ");
                                out.write("<!-- Requirement Viewed-->\r\n");
                                // The Viewed cell is written inside an HTML comment, matching its
                                // hidden header, so the YES or NO text never appears on screen.
                                out.write("<!--     \r\n        ");
                                out.write("<td nowrap>\r\n        \r\n        ");
                                if (requirementBean.getViewedYn() != null && requirementBean.getViewedYn().equals(Boolean.TRUE)) {
                                    JspUtil.print("YES", out);
                                } else {
                                    JspUtil.print("NO", out);
                                }

                                out.write("                                \r\n        ");
                                out.write("</td>\r\n-->\r\n        ");
                                out.write("<td nowrap>");
                                JspUtil.print(startTs, out);
                                out.write("</td>\r\n        ");
                                out.write("<!-- Requirement Qty-->\r\n        ");
                                out.write("<td class=\"quantity\">");
                                // Current CUM is the requirement's cumulative required quantity
                                // and Quantity its own required quantity. Both are formatted
                                // through numberLocale.
                                JspUtil.print(requirementBean.getCumRequiredQty(), numberLocale, out, true);
                                out.write("</td>\r\n        ");
                                out.write("<!-- Requirement Qty-->\r\n        ");
                                out.write("<td class=\"quantity\">");
                                JspUtil.print(requirementBean.getRequiredQty(), numberLocale, out, true);
                                out.write("</td>\r\n  ");
                                out.write("<!-- CUM  display -->  \r\n ");
                                // This test repeats the header's condition word for word, so the
                                // Shipped To Date cell appears exactly when its header does.
                                // getFulfillmentStrategyCd must not be null for either test.
                                if (!buyerChars.getFulfillmentStrategyCd().equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId()) || schedule.rlScheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.EKANBAN_SIGNAL.getId()) {
                                    out.write("        \r\n        ");
                                    out.write("<!-- Shipped Qty to date-->\r\n        ");
                                    out.write("<td class=\"quantity\">");
                                    // sumFulfillmentQty and dueQty are fields of the requirement
                                    // object and are boxed into Double here for the locale-aware
                                    // print.
                                    JspUtil.print(new Double(requirement.sumFulfillmentQty), numberLocale, out);
                                    out.write("</td>\r\n");
                                }
                                out.write("        \r\n        ");
                                out.write("<!-- due quantity -->\r\n        ");
                                out.write("<td class=\"quantity\">");
                                JspUtil.print(new Double(requirement.dueQty), numberLocale, out);
                                out.write("</td>\r\n        ");
                                out.write("<!-- Type-->\r\n        ");
                                out.write("<td>");
                                // The type and frequency descriptions come from enum lookups by
                                // stored id and are localized with the request locale.
                                JspUtil.print(RequirementTypeEnum.getRequirementTypeEnum(requirementBean.getRlRequirementTypeId()).getDescr(locale), out);
                                out.write("</td>\r\n        ");
                                out.write("<!-- Freq-->\r\n        ");
                                out.write("<td>");
                                JspUtil.print(RequirementFrequencyEnum.getRequirementFrequencyEnum(requirementBean.getRlRequirementFrequencyId()).getDescr(locale), out);
                                out.write("</td>\r\n        ");
                                out.write("<!-- Pull Signal-->\r\n        ");
                                out.write("<td>");

                                // The pull signal text fills the last column, under the heading
                                // taken from user.getPullSignalUiLabel.
                                JspUtil.print(requirementBean.getPullSignalTx(), out);

                                out.write("</td>\r\n        ");
                                out.write("<!-- Requirement -->\r\n\t");
                                out.write("</tr>\r\n");
                            }
                        }
                    }
                    out.write("\r\n");


                    // The row of buttons below the requirements is for a buyer on the current
                    // release with editing on. Add passes the schedule id to addRequirement, and
                    // Delete runs the client-side check in deleteRequirements before posting.
                    if (currentScheduleId.longValue() == schedule.rlScheduleBean.getPk()) {

                        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) && editRelease.equals(Boolean.TRUE)) {
                            out.write("\r\n\t");
                            out.write("<tr>\r\n\t\t");
                            out.write("<td colspan=\"12\" class=\"header\" align=\"center\">\r\n\t\t\t");
                            out.write("<input type=\"button\" class=\"button\" value=\"");
                            out.print(messages.getString(servletPath, "Add"));
                            out.write("\" onclick=\"addRequirement(requirementView,");
                            out.print(schedule.rlScheduleBean.getRlScheduleId());
                            out.write(");\">\r\n\t\t\t");
                            out.write("<input type=\"button\" class=\"button\" value=\"");
                            out.print(messages.getString(servletPath, "Delete"));
                            out.write("\" onclick=\"deleteRequirements(requirementView);\">\r\n                ");
                            out.write("</td>\r\n\t");
                            out.write("</tr>\r\n\r\n");
                        } else if (buyerChars != null && buyerChars.getShipSchedCommitCd() != null && buyerChars.getShipSchedCommitCd().equals("R")
                                && (schedule.rejectFlag == true) && editRelease.equals(Boolean.TRUE)) {
                            out.write("\r\n");
                            out.write("\r\n");
                        }
                    }

                    // The paging tag receives the names of the request attributes
                    // currentPageNumber, loadCount and loadQueryCount, the same values the range
                    // above was computed from, rather than the values themselves. It draws its row
                    // inside the table only when there is at least one requirement.
                    if (schedule.requirementCol.size() != 0) {
                        out.write("\r\n    ");
                        com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(com.zalvoto.supplyWeb.taglib.list.PagingTag.class);
                        _jspx_th_supplyWeb_paging_0.setPageContext(_jspx_page_context);
                        _jspx_th_supplyWeb_paging_0.setParent(null);
                        _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
                        _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
                        _jspx_th_supplyWeb_paging_0.setColSpan(11);
                        _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
                        _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,requirementView); return false;");
                        int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
                        if (_jspx_eval_supplyWeb_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            out.write("\r\n    ");
                        }
                        if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                        }
                        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
                        out.write("\r\n");
                    }
                    out.write("\r\n");
                    out.write("</table>\r\n");
                    // Rejection notes appear only when something is rejected and a note bean
                    // exists. A note whose text is the literal string null is shown as the
                    // localized no-reason message. getNoteTx must not be null for that comparison.
                    if (schedule.sumRejectRequirement != 0 && schedule.ezNoteLineBean != null) {

                        out.write("\r\n");

                        out.write("<table>\r\n\t");
                        out.write("<tr>\r\n\t\t");
                        out.write("<td class=\"header\">");
                        out.print(messages.getString(servletPath, "RejectionNotes"));
                        out.write("</td>\r\n\t");
                        out.write("</tr>\r\n");
                        if (schedule.ezNoteLineBean.getNoteTx().equals("null")) {
                            out.write("\r\n\t");
                            out.write("<tr>\r\n\t\t");
                            out.write("<td class=\"consolealert\">");
                            out.print(messages.getString(servletPath, "Noreasonprovided"));
                            out.write("</td>\r\n\t");
                            out.write("</tr>\r\n");
                        } else {
                            out.write("\r\n\t");
                            out.write("<tr>\r\n\t\t");
                            out.write("<td>");
                            JspUtil.print(schedule.ezNoteLineBean.getNoteTx(), out);
                            out.write("</td>\r\n\t");
                            out.write("</tr>\r\n");
                        }
                        // A supplier with editing on gets an Update button. Under commit code S it
                        // goes through doSubmit(3) to getRejectScheduleNote with the Update label.
                        // Under any other code it posts straight to getRejectRequirementsNote.
                        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) && buyerChars.getShipSchedCommitCd() != null && editRelease.equals(Boolean.TRUE)) {
                            if (buyerChars.getShipSchedCommitCd().equals("S")) {

                                out.write("\r\n\t");
                                out.write("<tr>\r\n\t\t");
                                out.write("<td class=\"header\" align=\"center\">\r\n\t\t");
                                out.write("<input type=\"submit\" class=\"button\" value=\"");
                                out.print(messages.getString(servletPath, "Update"));
                                out.write("\" onclick=\"doSubmit(3);return false;\">\r\n\t");
                                out.write("</tr>\r\n");

                            } else {

                                out.write("\r\n\t");
                                out.write("<tr>\r\n\t\t");
                                out.write("<td class=\"header\" align=\"center\">\r\n\t\t");
                                out.write("<input type=\"submit\" class=\"button\" value=\"");
                                out.print(messages.getString(servletPath, "Update"));
                                out.write("\" onclick=\"this.form.action='getRejectRequirementsNote';\">\r\n\t\t");
                                out.write("</td>\r\n\t");
                                out.write("</tr>\r\n");
                            }
                        }
                        out.write("\r\n");
                        out.write("</table>\r\n");
                    }
                    out.write("\r\n\r\n");
                }
                out.write("\r\n");
                out.write("<table>\r\n\t");
                out.write("<tr>\r\n\t\t");
                out.write("<input type=\"hidden\" name=\"releaseFilter\" value=\"");
                out.print(releaseFilter.toHtmlString());
                out.write("\">\r\n\t\t");
                out.write("<input type=\"hidden\" name=\"buttonPress\" value=\"\">\r\n\t\t");
                out.write("<td class=\"header\" align=\"center\">\r\n\t\t\r\n");

                // Final buttons for a supplier with editing on under commit code S, which acts on
                // the whole schedule. When every requirement is rejected (sumAllRequirement equals
                // sumRejectRequirement, for example 4 and 4), the button is Accept through
                // doSubmit(1). Otherwise, with rejectFlag set and some open quantity, it is Reject
                // through doSubmit(2). Both post to getRejectScheduleNote.
                if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) && (buyerChars.getShipSchedCommitCd() != null) && (buyerChars.getShipSchedCommitCd().equals("S")) && editRelease.equals(Boolean.TRUE)) {
                    if (schedule.sumAllRequirement == schedule.sumRejectRequirement) {

                        out.write("\r\n\t\t");
                        out.write("<input type=\"submit\" value=\"");
                        out.print(messages.getString(servletPath, "Accept"));
                        out.write("\" class=\"button\" onClick=\"doSubmit(1);return false;\">\r\n");

                    } else if (schedule.rejectFlag == true && schedule.sumOpenQuantity != 0) {

                        // eKanban signals cannot be rejected
                        if (schedule.rlScheduleBean.getGwDocumentTypeId().longValue() != GwDocTypeEnum.EKANBAN_SIGNAL.getId()) {
                            out.write("\r\n\t\t");
                            out.write("<input type=\"submit\" value=\"");
                            out.print(messages.getString(servletPath, "Reject"));
                            out.write("\" class=\"button\" onClick=\"doSubmit(2);return false;\">\r\n");

                        }
                    }
                } else if (canReject && user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) && (buyerChars.getShipSchedCommitCd() != null) && (buyerChars.getShipSchedCommitCd().equals("R")) && editRelease.equals(Boolean.TRUE)) {
                    out.write("\r\n\t\t");
                    out.write("<input type=\"submit\" value=\"");
                    out.print(messages.getString(servletPath, "Reject"));
                    out.write("\" class=\"button\" onClick=\"this.form.action='getRejectRequirementsNote';\">\r\n");
                }



                // Search Releases posts the same form to viewFilterRelease, with the frame named
                // main as the target.
                out.write("\r\n                ");
                out.write("<input type=\"submit\" value=\"");
                out.print(messages.getString(servletPath, "SearchReleases"));
                out.write("\" class=\"button\" onClick=\"this.form.action='viewFilterRelease'; this.form.target='main';\">\r\n\t\t");
                out.write("</td>\r\n\t");
                out.write("</tr>\r\n");
                out.write("</table>\r\n");

                // Posts back the final editRelease. For a historical release this is the false
                // forced above, not the value the request arrived with.
                out.write("<input type=\"hidden\" id=\"editRelease\" name=\"editrelease\" value=\"");
                out.print(editRelease);
                out.write("\">\r\n");


                out.write("</form>\r\n");
            }
            out.write("\r\n");
            out.write("<br>\r\n");
            // downloadView is the form the head script names as saveForm. It repeats the
            // identifying and filter fields of requirementView, leaving out pageToDisplayBm,
            // viewbutton and pageNo, and posts to downloadDemand. fileFormat starts empty.
            out.write("<form name=\"downloadView\" action=\"downloadDemand\" method=\"post\">\r\n ");
            out.write("<input type=\"hidden\" name=\"fileFormat\" value=\"\">\r\n ");
            out.write("<input type=\"hidden\" name=\"documentType\" value=\"DEMAND\">\r\n\r\n ");
            out.write("<input type=\"hidden\" name=\"requirementid\" value=\"\">\r\n ");
            out.write("<input type=\"hidden\" name=\"facilityid\" value=\"");
            out.print(demand.rlDemandBean.getEzFacilityId().longValue());
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"demandid\" value=\"");
            out.print(demand.rlDemandBean.getPk());
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"scheduleid\" value=\"");
            out.print(schedule.rlScheduleBean.getPk());
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"buyerpartid\" value=\"");
            out.print(schedule.ptBuyerPartMstrBean.getPk());
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"supplierpartid\" value=\"");
            if (schedule.ptSupplierPartMstrBean != null) {
                JspUtil.print(schedule.ptSupplierPartMstrBean.getPk(), out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"reqtypeid\" value=\"");
            out.print(reqTypeId);
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"releaseFilter\" value=\"");
            out.print(releaseFilter.toHtmlString());
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"doctypeid\" value=\"");
            out.print(schedule.rlScheduleBean.getGwDocumentTypeId());
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"currentScheduleId\" value=\"");
            out.print(currentScheduleId.longValue());
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"formAction\" value=\"");
            JspUtil.print(String.valueOf(formAction), out);
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"demandCurrentPageNumber\" value=\"");
            JspUtil.print(String.valueOf(demandCurrentPageNumber), out);
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"scheduleCurrentPageNumber\" value=\"");
            JspUtil.print(String.valueOf(scheduleCurrentPageNumber), out);
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"publishdate\" value=\"");
            JspUtil.print(String.valueOf(publishDate), out);
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"netchange\" value=\"");
            JspUtil.print(String.valueOf(netChange), out);
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"sumRejectRequirement\" value=\"");
            out.print(schedule.sumRejectRequirement);
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"note\" value=\"");
            if (schedule.ezNoteLineBean != null) {
                JspUtil.print(schedule.ezNoteLineBean.getNoteTx(), out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"buttonNameOfRejectOrAcceptOrUpdate\" value=\"\">\r\n \r\n ");
            out.write("<!-- Params for SMI Console. -->\r\n ");
            out.write("<input type=\"hidden\" name=\"backTo\" value=\"");
            if (smiFilter != null) {
                JspUtil.print("SMICONSOLE", out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"");
            if (smiFilter != null) {
                JspUtil.print(smiFilter.getSupplierIdDisplayValue(), out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"ezFacilityId\" value=\"");
            if (smiFilter != null) {
                JspUtil.print(smiFilter.getFacilityIdDisplayValue(), out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"ezShipToId\" value=\"");
            if (smiFilter != null) {
                JspUtil.print(smiFilter.getShipToIdDisplayValue(), out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"planner\" value=\"");
            if (smiFilter != null) {
                JspUtil.print(smiFilter.getPlannerId(), out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"ptPartMstrId\" value=\"");
            if (smiFilter != null) {
                JspUtil.print(smiFilter.getPartMasterIdDisplayValue(), out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"invStat\" value=\"");
            if (smiFilter != null) {
                JspUtil.print(smiFilter.getInventoryStatusPreferenceDisplayValue(), out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"partStatus\" value=\"");
            if (smiFilter != null) {
                JspUtil.print(smiFilter.getProcurementTypePreferenceDisplayValue(), out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"partType\" value=\"");
            if (smiFilter != null) {
                JspUtil.print(smiFilter.getPartTypePreferenceDisplayValue(), out);
            }
            out.write("\">\r\n ");
            out.write("<input type=\"hidden\" name=\"sortBy\" value=\"");
            if (smiFilter != null) {
                JspUtil.print(smiFilter.getSortOrder(), out);
            }
            out.write("\">\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n    ");
        } catch (Throwable t) {
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if (_jspx_page_context != null) {
                _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Releases the page context on every exit, including the early returns on SKIP_PAGE,
            // so the factory gets its writer and page state back.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }
}
