/*
 * Abstract front-controller servlet through which every SupplyWeb GET and POST passes. init reads
 * context init parameters, falling back to defaults, and publishes many of them back into the
 * servlet context. It also starts the static back-end pieces: DAO factories, connection pool,
 * resource bundles, remote service delegates and the URL and screen mapping tables. handleRequest
 * checks SSL, resolves the URI to a URLMapping, applies login, logout and registration session
 * rules, authorizes the URL, collects and screens parameters, optionally locks the user's
 * BuyerSupplier, and calls the subclass's process. It then chooses a normal or error ScreenMapping
 * and calls the subclass's present. The mapping tables, SSL flag, blacklist and upload directory
 * are static, so every instance shares them and each init call overwrites them.
 */
package com.zalvoto.supplyWeb.controller;

import com.zalvoto.chart.client.ChartDelegate;
import com.zalvoto.emc.client.EmcDelegate;
import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.lexicomService.LexiComDelegate;
import com.zalvoto.mail.client.MailDelegate;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.codetable.CodeTableManager;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.emc.EmcDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.msg.MsgDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppm.PpmDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.dao.ui.UiDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ExtraAttributeHandler;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanDPRFactory;
import com.zalvoto.supplyWeb.kanban.KanbanDPRFactoryWebImpl;
import com.zalvoto.supplyWeb.kanban.KbDocAssemblerFactory;
import com.zalvoto.supplyWeb.kanban.KbDocAssemblerFactoryHttpImpl;
import com.zalvoto.supplyWeb.metrics.dao.DaoFactory;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.MeCategoryEnumLoader;
import com.zalvoto.supplyWeb.presenter.ResponsePresenter;
import com.zalvoto.supplyWeb.processor.BarCodePrintProcessor;
import com.zalvoto.supplyWeb.processor.RequestProcessor;
import com.zalvoto.supplyWeb.securityvalidate.URLCacheManager;
import com.zalvoto.supplyWeb.securityvalidate.URLSecurityValidator;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.ImageLocationUtil;
import com.zalvoto.supplyWeb.util.LocaleManager;
import com.zalvoto.supplyWeb.util.MultiTableBatchDaoFactory;
import com.zalvoto.supplyWeb.util.NumberLocaleManager;
import com.zalvoto.supplyWeb.util.ProcessPerfLogger;
import com.zalvoto.supplyWeb.util.RbLocaleHelper;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurityException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.branerix.statusReporter.client.StatusReporterDelegate;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.UnavailableException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * SupplyWebServlet is abstract Servlet for all requests in SupplyWeb.
 */
public abstract class SupplyWebServlet extends HttpServlet
{
    /**
     * Static, so it holds whatever the most recent init set. It defaults to true when the
     * sslConnectionsOnly parameter is missing, and validateConnection reads it on every request to
     * turn away non-secure connections.
     */
    protected static boolean sslConnectionsOnly = false;
	
	/** the list of valid requests and their properties */
	private static HashMap requestMappings = null;

	/** the list of valid responses and their properties */
	private static HashMap responseMappings = null;

	/** URL to an error message JSP. */
	private static final String ERROR_PAGE = "/jsp/error.jsp";
	
	/** URL to an error message JSP when there is no URL mapping. */
	private static final String NO_URL_ERROR_PAGE = "/jsp/no_url_error.jsp";
	
	/** URL to an shipper edit lock message JSP */
	private static final String LOCK_ERROR_PAGE = "/jsp/shipper/lockMessage.jsp";
	
	/** the directory, full path, in which to place upload files */
	private static String UPLOAD_FILE_DIRECTORY = null;
	
	// holds context params for login account ProfilePolicy
	private HashMap contextParams = null;

    //black list characters
    private static String blackListChars = "";
	
	/**
	 * Construction does no setup; all state is prepared in init, which the container calls before
	 * any request reaches service.
	 */
	public SupplyWebServlet() {
		super();
	}

	/**
	 * Initialize the servlet. This method is guaranteed to be called before any other method.
	 *
	 * @param config - the ServletConfig object that contains configutation information for this servlet.
	 * @exception javax.servlet.ServletException the ServletException object.
	 */
	public final void init (ServletConfig config) throws ServletException {
		// Runs first so that the config is stored and getServletConfig and getServletContext work
		// for this instance before anything below uses them.
		super.init(config);	

		// Account and password policy values gathered here are merged into every request's
		// inputParams in handleRequest, so processors read them as ordinary parameters.
		contextParams = new HashMap();
		String pwdFailureCnt = null;
		try {
			// A missing parameter makes getInitParameter return null and trim() throw a
			// NullPointerException, which the catch turns into the default "0". Each policy block
			// below follows this read, trim or default pattern.
			pwdFailureCnt = config.getServletContext().getInitParameter("passwordMaxFailureCount").trim();					
		}
		catch (Throwable e){
			pwdFailureCnt = "0";
		}

	    // The same string goes to the servlet context as an attribute and to contextParams, so
	    // both hold identical values.
	    config.getServletContext().setAttribute("passwordMaxFailureCount",pwdFailureCnt);

		contextParams.put( "passwordMaxFailureCount", pwdFailureCnt );

		String accountPolicyEnabled = null;
		try {
			accountPolicyEnabled = config.getServletContext().getInitParameter("accountPolicyEnabled").trim();					
		}
		catch (Throwable e){
			accountPolicyEnabled = "false";
		}
		finally {			
	    	// The finally publishes the value whether it came from the parameter or from the
	    	// "false" default.
	    	config.getServletContext().setAttribute("accountPolicyEnabled", accountPolicyEnabled);
		}
		
		contextParams.put( "accountPolicyEnabled", accountPolicyEnabled );

		String pwdFailureCountDuration = null;
		try {
			pwdFailureCountDuration = config.getServletContext().getInitParameter("passwordFailureCountDuration").trim();					
		}
		catch (Throwable e){
			pwdFailureCountDuration = "0";
		}
	    config.getServletContext().setAttribute("passwordFailureCountDuration",pwdFailureCountDuration);

		contextParams.put( "passwordFailureCountDuration", pwdFailureCountDuration );

		String passwordPolicyEnabled = null;
		try {
			passwordPolicyEnabled = config.getServletContext().getInitParameter("passwordPolicyEnabled").trim();					
		}
		catch (Throwable e){
			passwordPolicyEnabled = "false";
		}
		finally {			
	    	config.getServletContext().setAttribute("passwordPolicyEnabled", passwordPolicyEnabled);
		}

		contextParams.put( "passwordPolicyEnabled", passwordPolicyEnabled );

		String passwordCheckSyntax = null;
		try {
			passwordCheckSyntax = config.getServletContext().getInitParameter("passwordCheckSyntax").trim();					
		}
		catch (Throwable e){
			passwordCheckSyntax = "false";
		}
		finally {			
	    	config.getServletContext().setAttribute("passwordCheckSyntax", passwordCheckSyntax);
		}

		contextParams.put( "passwordCheckSyntax", passwordCheckSyntax );

		String pwdMinLength = null;
		try {
			pwdMinLength = config.getServletContext().getInitParameter("passwordMinLength").trim();					
		}
		catch (Throwable e){
			pwdMinLength = "0";
		}
	    config.getServletContext().setAttribute("passwordMinLength",pwdMinLength);

		contextParams.put( "passwordMinLength", pwdMinLength );

		String pwdMaxLength = null;
		try {
			pwdMaxLength = config.getServletContext().getInitParameter("passwordMaxLength").trim();					
		}
		catch (Throwable e){
			pwdMaxLength = "0";
		}
	    config.getServletContext().setAttribute("passwordMaxLength",pwdMaxLength);

		contextParams.put( "passwordMaxLength", pwdMaxLength );

		String passwordExpression = null;
		try {
			passwordExpression = config.getServletContext().getInitParameter("passwordExpression").trim();					
		}
		catch (Throwable e){
			// This setting has no default, so a missing expression stays null in contextParams.
			// Under the Servlet API, setting a null value removes the context attribute rather
			// than storing null.
			passwordExpression = null;
		}
	    config.getServletContext().setAttribute("passwordExpression",passwordExpression);

		contextParams.put( "passwordExpression", passwordExpression );

		String passwordExpire = null;
		try {
			passwordExpire = config.getServletContext().getInitParameter("passwordExpire").trim();					
		}
		catch (Throwable e){
			passwordExpire = "false";
		}
		finally {			
	    	config.getServletContext().setAttribute( "passwordExpire", passwordExpire );
		}

		contextParams.put( "passwordExpire", passwordExpire );

		String pwdMinAge = null;
		try {
			pwdMinAge = config.getServletContext().getInitParameter("passwordMinAge").trim();					
		}
		catch (Throwable e){
			pwdMinAge = "0";
		}
	    config.getServletContext().setAttribute("passwordMinAge",pwdMinAge);

		contextParams.put( "passwordMinAge", pwdMinAge );

		String passwordExpireWithoutWarning = null;
		try {
			passwordExpireWithoutWarning = config.getServletContext().getInitParameter("passwordExpireWithoutWarning").trim();					
		}
		catch (Throwable e){
			passwordExpireWithoutWarning = "false";
		}
		finally {			
	    	config.getServletContext().setAttribute( "passwordExpireWithoutWarning", passwordExpireWithoutWarning );
		}

		contextParams.put( "passwordExpireWithoutWarning", passwordExpireWithoutWarning );

		String pwdWarningDays = null;
		try {
			pwdWarningDays = config.getServletContext().getInitParameter("passwordWarningDays").trim();					
		}
		catch (Throwable e){
			pwdWarningDays = "0";
		}
	    config.getServletContext().setAttribute("passwordWarningDays",pwdWarningDays);

		contextParams.put( "passwordWarningDays", pwdWarningDays );

		String passwordInHistory = null;
		try {
			passwordInHistory = config.getServletContext().getInitParameter("passwordInHistory").trim();					
		}
		catch (Throwable e){
			passwordInHistory = "false";
		}
		finally {			
	    	config.getServletContext().setAttribute( "passwordInHistory", passwordInHistory );
		}

		contextParams.put( "passwordInHistory", passwordInHistory );

		String pwdReuseCycle = null;
		try {
			pwdReuseCycle = config.getServletContext().getInitParameter("passwordReuseCycle").trim();					
		}
		catch (Throwable e){
			pwdReuseCycle = "0";
		}
	    config.getServletContext().setAttribute("passwordReuseCycle",pwdReuseCycle);

		contextParams.put( "passwordReuseCycle", pwdReuseCycle );

		// Add attribute blackListChars and its value to context
    try{
      // If the parameter is missing, trim() throws before the assignment and no context attribute
      // is set. The catch leaves blackListChars empty, and that value is what handleRequest passes
      // to validateBlackListCharacters on each request.
      blackListChars = config.getServletContext().getInitParameter("blackListCharacters").trim();
      ServletContext application = config.getServletContext();
      application.setAttribute("blackListChars",blackListChars);
    }catch(Exception e){
      blackListChars = "";
    }

		// Copies every context init parameter into a Properties object, the form taken by the
		// static init methods of Debug, ImageLocationUtil, ProcessPerfLogger, AbstractXmlBuilder,
		// NumberLocaleManager and ConnectionPool below.
		Properties initParams = new Properties();
		
		Enumeration initParamEnum = config.getServletContext().getInitParameterNames();

		while(initParamEnum.hasMoreElements()) {
			String attName = (String) initParamEnum.nextElement();
			String attValue = config.getServletContext().getInitParameter(attName);
			initParams.setProperty(attName, attValue);
		}
		
		Debug.init(initParams);
		
		ImageLocationUtil.init(initParams);

		// Falls back to "oracle" when the parameter is absent or blank. Otherwise the value is
		// trimmed, so " oracle " becomes "oracle". This one driver type is handed to every DAO
		// factory that follows.
		String jdbcDriverType = initParams.getProperty("JDBC_DRIVER_TYPE");
		if ((jdbcDriverType != null) && (jdbcDriverType.trim().length() > 0)){
			jdbcDriverType = jdbcDriverType.trim();
		} else {
			jdbcDriverType = "oracle";
		}
		
		// The factories get their driver type here, during init, so it is set before any request
		// can reach a DAO.
		BcDaoFactory.initialize(jdbcDriverType);
		BilDaoFactory.initialize(jdbcDriverType);
		EdDaoFactory.initialize(jdbcDriverType);
		EmcDaoFactory.initialize(jdbcDriverType);
		EvDaoFactory.initialize(jdbcDriverType);
		EzDaoFactory.initialize(jdbcDriverType);
		GwDaoFactory.initialize(jdbcDriverType);
		InDaoFactory.initialize(jdbcDriverType);
		KbDaoFactory.initialize(jdbcDriverType);
		MsgDaoFactory.initialize(jdbcDriverType);
		MeDaoFactory.initialize(jdbcDriverType);
		MpDaoFactory.initialize(jdbcDriverType);
		PfDaoFactory.initialize(jdbcDriverType);
		PgDaoFactory.initialize(jdbcDriverType);
		PoDaoFactory.initialize(jdbcDriverType);
		PpoDaoFactory.initialize(jdbcDriverType);
		PpmDaoFactory.initialize(jdbcDriverType);
		PrDaoFactory.initialize(jdbcDriverType);
		PtDaoFactory.initialize(jdbcDriverType);
		RcDaoFactory.initialize(jdbcDriverType);
		RlDaoFactory.initialize(jdbcDriverType);
		ScDaoFactory.initialize(jdbcDriverType);
		SeDaoFactory.initialize(jdbcDriverType);
		SmiDaoFactory.initialize(jdbcDriverType);
		UiDaoFactory.initialize(jdbcDriverType);
		MultiTableBatchDaoFactory.initialize(jdbcDriverType);
		GttDaoFactory.initialize(jdbcDriverType);
		OpDaoFactory.initialize(jdbcDriverType);
		FfDaoFactory.initialize(jdbcDriverType);
		PpoDaoFactory.initialize(jdbcDriverType);
   	 	DaoFactory.initialize(jdbcDriverType);
   	 	
   	 	DaoEventRegistrar.addListener(new ExtraAttributeHandler());
		
		ProcessPerfLogger.init( initParams );
		
		AbstractXmlBuilder.init(initParams);

        NumberLocaleManager.init( initParams );

		Debug.println(Debug.INFO, "starting...");

		// Without a pool no request can be served, so a startup failure is rethrown as
		// UnavailableException, which tells the container the servlet cannot serve. The anonymous
		// subclass overrides getRootCause so the original SupplyWebSystemError stays reachable.
		try {
			ConnectionPool.init(initParams);
		} catch (SupplyWebSystemError e) {
			Debug.println(Debug.ERROR, "Could not start ConnectionPool.");
			throw new UnavailableException("Could not start ConnectionPool.") {
			  public Throwable getRootCause () { return e; }
			};
		}
		initParams = null;

		RbLocaleHelper.init();
        DbLocaleHelper.init();

		// importing URL mapping file, and screen presenter mapping file
		String urlRequestMappingFile = new StringBuffer()
			.append(config.getServletContext().getInitParameter("serverRootDirectory"))
			.append(config.getServletContext().getInitParameter("urlRequestMappingFile"))
			.toString();
		// Each file path is the serverRootDirectory parameter with the file parameter appended as
		// plain text, for example "/srv/app" plus "/WEB-INF/urls.xml". StringBuffer appends the
		// text "null" for a missing parameter. getUrlMapping looks this map up by the URI path
		// that follows the context path.
		requestMappings = URLMappingDAO.loadRequestMappings(urlRequestMappingFile);

		String urlResponseMappingFile = new StringBuffer()
			.append(config.getServletContext().getInitParameter("serverRootDirectory"))
			.append(config.getServletContext().getInitParameter("screenResponseMappingFile"))
			.toString();
		// The screen table is keyed by screen name. getScreenMapping and getErrorScreenMapping
		// read it, and getErrorScreenMapping also uses LOCK_ERROR_PAGE as a key into it.
		responseMappings = ScreenMappingDAO.loadResponseMappings(urlResponseMappingFile);

		String barcodeXmlFileLocation = new StringBuffer()
			.append(config.getServletContext().getInitParameter("serverRootDirectory"))
			.append(config.getServletContext().getInitParameter("barcodeXmlFileLocation"))
			.toString();
		BarCodePrintProcessor.init(barcodeXmlFileLocation);
		
		String codeTableXmlFileLocation = new StringBuffer()
			.append(config.getServletContext().getInitParameter("serverRootDirectory"))
			.append(config.getServletContext().getInitParameter("codetableXmlFileLocation"))
			.toString();
		CodeTableManager.setFileLocation(codeTableXmlFileLocation);
		
		// The resource bundle paths below are built the same way: the root directory followed by
		// the named parameter's value, with no separator added.
		String serverRootDirectory = config.getServletContext().getInitParameter("serverRootDirectory");
		
		String mainRbText = new StringBuffer()
			.append(serverRootDirectory)
			.append(config.getServletContext().getInitParameter("mainRBText"))
			.toString();

		String editedRbText = new StringBuffer()
			.append(serverRootDirectory)
			.append(config.getServletContext().getInitParameter("editedRBText"))
			.toString();

		String mainXmlText = new StringBuffer()
			.append(serverRootDirectory)
			.append(config.getServletContext().getInitParameter("mainXmlRBText"))
			.toString();
			
		String customXmlText = new StringBuffer()
			.append(serverRootDirectory)
			.append(config.getServletContext().getInitParameter("customXmlRBText"))
			.toString();
			
		String editedXmlText = new StringBuffer()
			.append(serverRootDirectory)
			.append(config.getServletContext().getInitParameter("editedXmlRBText"))
			.toString();
			
		String flexFieldRBText = new StringBuffer()
			.append(serverRootDirectory)
			.append(config.getServletContext().getInitParameter("flexFieldRBText"))
			.toString();

		// The three bundle types are initialized after their paths are built. The XML bundle takes
		// three files (main, custom, edited), while the plain bundle takes two.
		UpdatableResourceBundle.init(mainRbText, editedRbText, false);

		UpdatableXmlResourceBundle.init(mainXmlText, customXmlText, editedXmlText, false);

		FlexFieldUpdatableResourceBundle.init(flexFieldRBText);

		try {
			// Unlike the policy flags, a missing or unreadable value defaults to true here, so SSL
			// is enforced unless the parameter is set. Any present value other than "true", in any
			// letter case, turns it off.
			String temp = config.getServletContext().getInitParameter("sslConnectionsOnly").trim();
			if (temp.equalsIgnoreCase("true")) { 
				sslConnectionsOnly = true; 
			} else {
				sslConnectionsOnly = false;
			} 
		}
		catch (Throwable e){
			sslConnectionsOnly = true;
		}	
		finally {				
			// Published as a Boolean object, not a string like the policy attributes, and logged
			// either way by the finally.
			config.getServletContext().setAttribute("sslConnectionsOnly", Boolean.valueOf(sslConnectionsOnly));
			Debug.println(Debug.INFO,"sslConnectionsOnly = " + Boolean.valueOf(sslConnectionsOnly));
		}


		boolean supplyWebBeta = false;
		try {
			// Defaults to false. Only the text "true", in any letter case, turns it on, and the
			// result is published as a Boolean context attribute.
			String temp = config.getServletContext().getInitParameter("SupplyWebBeta").trim();
			if ("true".equalsIgnoreCase(temp)) { 
				supplyWebBeta = true; 
			} else { 
				supplyWebBeta = false;
			}
		}
		catch (Throwable e){
			supplyWebBeta = false;
		}
		finally {				
			config.getServletContext().setAttribute("SupplyWebBeta",Boolean.valueOf(supplyWebBeta));
			Debug.println(Debug.INFO,"SupplyWebBeta = " + Boolean.valueOf(supplyWebBeta));
		}

		// Init the delegates to the remote services
		String chartServiceHost;
		// Each remote service uses the same pattern. The host defaults to localhost when missing.
		// The port falls back to a fixed default when missing or not an integer: "10x9" makes
		// parseInt throw, the raw value is logged, and the default is used. The delegate is then
		// initialized with that host and port.
		try { chartServiceHost = config.getServletContext().getInitParameter("chartServiceHost").trim(); }
		catch (Exception e) { chartServiceHost = "localhost"; }
		int chartServicePort;
		try { chartServicePort = Integer.parseInt(config.getServletContext().getInitParameter("chartServicePort").trim()); } 
		catch (Exception e) { Debug.println(Debug.ERROR, "specified chartService port is not valid: " + config.getServletContext().getInitParameter("chartServicePort")); chartServicePort = 1099; }
		Debug.println(Debug.INFO, "chartService host: " + chartServiceHost + ", port: " + chartServicePort);
		ChartDelegate.init(chartServiceHost, chartServicePort);
		
		String gatewayServiceHost;
		try { gatewayServiceHost = config.getServletContext().getInitParameter("gatewayServiceHost").trim(); }
		catch (Exception e) { gatewayServiceHost = "localhost"; }
		int gatewayServicePort;
		try { gatewayServicePort = Integer.parseInt(config.getServletContext().getInitParameter("gatewayServicePort").trim()); } 
		catch (Exception e) { Debug.println(Debug.ERROR, "specified gatewayService port is not valid: " + config.getServletContext().getInitParameter("gatewayServicePort")); gatewayServicePort = 1099; }
		Debug.println(Debug.INFO, "gatewayService host: " + gatewayServiceHost + ", port: " + gatewayServicePort);
		GatewayDelegate.init(gatewayServiceHost, gatewayServicePort);
		
		String mailServiceHost;
		try { mailServiceHost = config.getServletContext().getInitParameter("mailServiceHost").trim(); }
		catch (Exception e) { mailServiceHost = "localhost"; }
		int mailServicePort;
		try { mailServicePort = Integer.parseInt(config.getServletContext().getInitParameter("mailServicePort").trim()); } 
		catch (Exception e) { Debug.println(Debug.ERROR, "specified mailService port is not valid: " + config.getServletContext().getInitParameter("mailServicePort")); mailServicePort = 1955; }
		Debug.println(Debug.INFO, "mailService host: " + mailServiceHost + ", port: " + mailServicePort);
		MailDelegate.init(mailServiceHost, mailServicePort);
		
		String emcServiceHost;
		try { emcServiceHost = config.getServletContext().getInitParameter("emcServiceHost").trim(); }
		catch (Exception e) { emcServiceHost = "localhost"; }
		int emcServicePort;
		try { emcServicePort = Integer.parseInt(config.getServletContext().getInitParameter("emcServicePort").trim()); } 
		catch (Exception e) { Debug.println(Debug.ERROR, "specified emcService port is not valid: " + config.getServletContext().getInitParameter("emcServicePort")); emcServicePort = 1977; }
		Debug.println(Debug.INFO, "emcService host: " + emcServiceHost + ", port: " + emcServicePort);
		EmcDelegate.init(emcServiceHost, emcServicePort);
		
		String statusServiceHost;
		try { statusServiceHost = config.getServletContext().getInitParameter("statusServiceHost").trim(); }
		catch (Exception e) { statusServiceHost = "localhost"; }
		int statusServicePort;
		try { statusServicePort = Integer.parseInt(config.getServletContext().getInitParameter("statusServicePort").trim()); } 
		catch (Exception e) { Debug.println(Debug.ERROR, "specified statusService port is not valid: " + config.getServletContext().getInitParameter("statusServicePort")); statusServicePort = 1970; }
		Debug.println(Debug.INFO, "statusService host: " + statusServiceHost + ", port: " + statusServicePort);
		StatusReporterDelegate.init(statusServiceHost, statusServicePort);
		
		String lexiComServiceHost;
		try { lexiComServiceHost = config.getServletContext().getInitParameter("lexiComServiceHost").trim(); }
		catch (Exception e) { lexiComServiceHost = "localhost"; }
		int lexiComServicePort;
		try { lexiComServicePort = Integer.parseInt(config.getServletContext().getInitParameter("lexiComServicePort").trim()); } 
		catch (Exception e) { Debug.println(Debug.ERROR, "specified lexiComService port is not valid: " + config.getServletContext().getInitParameter("lexiComServicePort")); lexiComServicePort = 1099; }
		Debug.println(Debug.INFO, "lexiComService host: " + lexiComServiceHost + ", port: " + lexiComServicePort);
		LexiComDelegate.init(lexiComServiceHost, lexiComServicePort);
		
		String customImageDirectory = new StringBuffer()
									.append(config.getServletContext().getInitParameter("serverRootDirectory"))
									.append(config.getServletContext().getInitParameter("customImageDirectory"))
									.toString();
		// Creates the custom image directory, including any missing parents, when the path is not
		// already a directory.
		File customImageDirectoryFile = new File (customImageDirectory);
		if (!customImageDirectoryFile.isDirectory()) {
			customImageDirectoryFile.mkdirs(); 
			Debug.println(Debug.INFO, "Created new Directory: " + customImageDirectory);
		}

		try {
			// A missing parameter leaves UPLOAD_FILE_DIRECTORY null, and new File(null) then
			// throws a NullPointerException. The catch logs it and init continues, so later
			// requests pass null to ServletUtil.getRequestParameters.
			UPLOAD_FILE_DIRECTORY = config.getServletContext().getInitParameter( "uploadFileDirectory" );
			Debug.println(Debug.INFO, "setting upload file directory to " + UPLOAD_FILE_DIRECTORY);
			
			File directoryFile = new File(UPLOAD_FILE_DIRECTORY);
			if (!directoryFile.isDirectory()) {
				boolean success = directoryFile.mkdirs();
				if (success) {
					System.out.println("Created new Directory: " + UPLOAD_FILE_DIRECTORY);
				}		
			}
		} catch (Exception e) {
			Debug.println(Debug.ERROR, "uploadFileDirectory not set.");			
		}		
		
		// Loads MeCategoryEnum once at startup using a pooled connection. An ItemNotFoundException
		// is only logged, so init goes on, and the finally returns the connection whether or not
		// loading succeeded.
		java.sql.Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			MeCategoryEnumLoader.load(conn);
		}catch (ItemNotFoundException ex) {
			Debug.println(Debug.ERROR, "Couldn't load the MeCategoryEnum.  Maybe the MeCategoryDefn Table is blank?");
		}finally {
			ConnectionPool.returnConnection(conn);
		}

    // Installs the web implementations as the instances the kanban factories hand out for the rest
    // of the process.
    KbDocAssemblerFactory.setInstance(new KbDocAssemblerFactoryHttpImpl());
    KanbanDPRFactory.setInstance(new KanbanDPRFactoryWebImpl());
    
		Debug.println(Debug.INFO, "done.");
	}
	
	
	
	/**
	 * Cleans up the servlet at its demise.
	 *
	 * @see javax.servlet.GenericServlet#destroy()
	 */
	public void destroy() {
		// Pool shutdown failures of any kind are caught and logged as warnings, so super.destroy()
		// still runs.
		try {
			ConnectionPool.destroy();
		} catch (Throwable t) {
			Debug.println(Debug.WARNING, "ConnectionPool.shutdown() failed: " + t.toString() + ", " + t.getMessage());
		}
		super.destroy();
	}
	
	/**
	 * This is the central clearing house for all requests from all JSPs in SupplyWeb.
	 *
	 * @see javax.servlet.http.HttpServlet#service(HttpServletRequest, HttpServletResponse)
	 */
	public final void service ( HttpServletRequest request, HttpServletResponse response )
	throws ServletException, IOException {
		// HttpServlet's service dispatches GET to doGet and POST to doPost. Because this method
		// and both handlers are final, subclasses cannot route those methods around handleRequest.
		super.service(request, response);
	}

	/**
	 * This is the central clearing house for all GET requests from all JSPs in SupplyWeb.
	 *
	 */
	public final void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// GET and POST share one path, so handling does not depend on the HTTP method.
		handleRequest(request, response);
	}

	/**
	 * This is the central clearing house for all POST requests from all JSPs in SupplyWeb.
	 *
	 */

	public final void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		handleRequest(request, response);
	}

	/**
	 * This is the central clearing house for all requests from all JSPs in SupplyWeb.
	 *
	 */
	private void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Redirect to the system requirements page if SSL is required but the connection is not secure

		if (!validateConnection(request)) {
			// The check fails only for a non-secure request while sslConnectionsOnly is set.
			// Returning right after the redirect ensures nothing else is written to the response.
			response.sendRedirect("../jsp/systemrequirements.jsp");
			return;
		}

		// An unmapped URI gets message exception 101 under the standard JSP exception attribute
		// and is forwarded to the no-URL page. No session, user or parameter work is done first.
		URLMapping urlMapping = getUrlMapping(request);
		if (urlMapping == null) {
			request.setAttribute("javax.servlet.jsp.jspException", new SupplyWebMessageException(101));
			Debug.println(Debug.ERROR, "no urlMapping for this request. Request=" + request.getRequestURI());
			request.getRequestDispatcher(NO_URL_ERROR_PAGE).forward(request, response);
			return;
		}

		// Logout invalidates the current session before anything else runs. validateUser below
		// then creates a fresh session holding an unauthenticated user, so the logout processor
		// runs with that user.
		if (urlMapping.getUrl().equalsIgnoreCase("/account/logout")) {
        	HttpSession session = request.getSession(false);
        	if ( session != null ) {
        		session.invalidate();
        	}
        	Debug.println(Debug.INFO, "user logout, kill the session now.");
        }

		// On login, a session that already holds an authenticated user is refused with security
		// exception 624, so the existing login is not replaced. Any other existing session is
		// invalidated, and getNewSession switches to true so a new one is created.
		if (urlMapping.getUrl().equalsIgnoreCase("/account/login")) {
			boolean getNewSession = false;
            HttpSession session = request.getSession(getNewSession);
            if (session != null) {
		        User user = (User)session.getAttribute("user");
		        UserUtil uutil = new UserUtil();
        		if(uutil.isAuthenticated(user)){

           		Debug.println(Debug.ERROR, "Invalid Single Process State. Request=" + request.getRequestURI());
                     request.setAttribute("javax.servlet.jsp.jspException", new SupplyWebSecurityException(624));
           		request.getRequestDispatcher(ERROR_PAGE).forward(request, response);
				return;
				}
			else{session.invalidate();
			     getNewSession=true;}
            }
            // When no session existed, getNewSession is still false, so this returns null. The
            // session is then created by validateUser instead.
            session  = request.getSession(getNewSession);
            Debug.println(Debug.INFO, "user login, create the session now.");
           
        }

        // setting user object to null if user clicks on register again from welcome page 
        if (urlMapping.getUrl().equalsIgnoreCase("/account/showSupplierRegistration")) {
        	// Clearing the stored user makes validateUser load a fresh unauthenticated user for
        	// this registration request, rather than reusing whoever was in the session.
        	HttpSession session = request.getSession(false);
        	
        	if (session != null) {
        		session.setAttribute("user",null);
        	}
        	Debug.println(Debug.INFO, "Make user object null before every registration");
        }

		// Returns the session's user. When the session has none, it loads an unauthenticated user
		// and stores it first.
		User user = validateUser(request);
		
        // Authorization runs before any request parameter is read. A refusal shows security
        // exception 100223 on the global error page.
        boolean isValidUrl = validateURL(request, urlMapping, user);
		if (!isValidUrl) {
			Debug.println(Debug.ERROR, "User is not authorized to access the page:" + request.getRequestURI());
			request.setAttribute("javax.servlet.jsp.jspException",
				new SupplyWebSecurityException(100223));
			request.getRequestDispatcher(ERROR_PAGE).forward(request, response);
			return;
		}
		
		// The thread is renamed for the rest of the request, and the finally of the try below
		// restores this saved name. A known user gives loginId-method, such as "buyer1-saveOrder".
		// With no user, the name is "unknownUser-" plus the original thread name, a dash, and the
		// method.
		String originalThreadName = Thread.currentThread().getName();
		
		StringBuffer newThreadName = new StringBuffer();
		if (user == null) {
			newThreadName.append("unknownUser-");
			newThreadName.append(originalThreadName);
		} else {
			newThreadName.append(user.getEzUserContactBean().getLoginIdTx());
		}
		newThreadName.append("-");
		newThreadName.append(urlMapping.getMethodToInvoke());
        try {
    		Thread.currentThread().setName(newThreadName.toString());
    		newThreadName = null;
    		
			// UPLOAD_FILE_DIRECTORY is passed along with the request; it is null when init could
			// not read the parameter.
			HashMap inputParams = ServletUtil.getRequestParameters(request, UPLOAD_FILE_DIRECTORY);			

        //Validate each parameters for black list characters
        try{
          // A parameter containing a blacklisted character stops the request on the global error
          // page before any lock or processing. The outer finally still restores the thread name.
          ServletUtil.validateBlackListCharacters(inputParams,blackListChars);
        }catch(SupplyWebMessageException ex){
          Debug.printStack("SupplyWebException: ", ex);
          request.setAttribute("javax.servlet.jsp.jspException", ex);
          request.getRequestDispatcher(ERROR_PAGE).forward(request, response);
        return;
        }
        
        // The policy values are added after the blacklist check, so they are not screened. putAll
        // also overwrites any request parameter with the same name as a policy key.
        inputParams.putAll( contextParams );
        // the address the request came from (UserManager.loadUser keeps it on the signed-in user)
        inputParams.put("ipAddress", request.getRemoteAddr());
		
    		// Stays false if anything in the try throws, and then selects the error screen instead
    		// of the normal screen below.
    		boolean processCompletedSuccessfully = false;
    	    BuyerSupplier buyerSupplierLock = null;

    		try	{
    			processCompletedSuccessfully =  false;
    			
    			// A duplicate submit skips locking and processing but still counts as success, so
    			// the normal screen is presented. getRequestAttributes runs only when process
    			// returns true.
    			if (!ServletUtil.isDuplicateSubmit(request)){
    			    // The lock is taken before process so the BuyerSupplier is held throughout
    			    // processing. If putLock throws, buyerSupplierLock stays null, and
    			    // getErrorScreenMapping uses that to pick the lock message screen.
    			    buyerSupplierLock = putLock(user, urlMapping);
    				if(process(request, urlMapping, inputParams, user)) {
    					ServletUtil.getRequestAttributes(inputParams, request);
    				}
    			}
    			else {
    				Debug.println(Debug.INFO, "This was a duplicate submit");
    			}
    			processCompletedSuccessfully =  true;
    		} catch (SupplyWebError e){
    			// A SupplyWebError falls through to the mapping's error screen with the exception
    			// stored under the JSP exception attribute.
    			Debug.printStack("SupplyWebError: ", e);
    			request.setAttribute("javax.servlet.jsp.jspException", e);
    		} catch (SupplyWebSecurityException e) {
    			// Security exceptions skip the mapping's error screen and its presenter entirely.
    			// The finally still releases any lock before the forward completes the request.
    			Debug.printStack("SupplyWebSecurityException, going directly to the global error page: ", e);
    			request.setAttribute("javax.servlet.jsp.jspException", e);
    			request.getRequestDispatcher(ERROR_PAGE).forward(request, response);
    			return;
    		} catch (SupplyWebException e){
    			Debug.printStack("SupplyWebException: ", e);
    			request.setAttribute("javax.servlet.jsp.jspException", e);
    			// A SupplyWebException with any other message id falls through to the mapping's
    			// error screen, the same as the other catches.
    			if (e.getMessageId() == 100223) {
    				Debug.println(Debug.WARNING, "SupplyWebMessageException(100223) must be replaced with SupplyWebSecurityException(100223), " +
    						"skipping configured error page and going directly to the global error page " +
    						"to avoid possible information leakage from the presenter.");
    				request.getRequestDispatcher(ERROR_PAGE).forward(request, response);
    				return;
    			}
    		} catch (Throwable e){
    			Debug.printStack("Throwable: ", e);
    			request.setAttribute("javax.servlet.jsp.jspException", e);
    		} finally {
    			// if a lock was put in place, use this opportunity to remove it
    			removeLock(user, buyerSupplierLock);
    			Debug.println(Debug.INFO, "done with process()");
    		}
    		
    		//refresh the user object
    		user = validateUser(request);

    		// The user was re-read from the session just above because process may have stored a
    		// different one, and present then receives the current one.
    		ScreenMapping screenMapping = null;
    		// Failure picks the error screen, or the lock message screen when a lock was required
    		// but not obtained. Success picks the mapping's normal screen.
    		if (!processCompletedSuccessfully) {
    			screenMapping = getErrorScreenMapping(urlMapping, request, buyerSupplierLock);
    			Debug.println(Debug.ERROR, "SupplyWebServlet.process(...) failed.");
    		} else {
    			screenMapping = getScreenMapping(urlMapping, request);
    		}

    		// With no screen to present, the request ends on the global error page, and present is
    		// never called.
    		if (screenMapping == null) {
    			Debug.println(Debug.ERROR, "no screenMapping for this request. Request=" + request.getRequestURI());
    			if ((urlMapping != null) && (urlMapping.getScreen() != null)){
    				Debug.println(Debug.ERROR, "Requested screenMapping is:" + urlMapping.getScreen());    	
    			}
    			request.getRequestDispatcher(ERROR_PAGE).forward(request, response);
    			return;
    		}
    		
            try {
               // Any failure while presenting goes to the global error page. Process failures, by
               // contrast, go through the mapping's configured error screen.
               present(request, response, screenMapping, inputParams, user);
		    } catch (SupplyWebError e) {
                Debug.printStack("SupplyWebError: ", e);
                request.setAttribute("javax.servlet.jsp.jspException", e);
                request.getRequestDispatcher(ERROR_PAGE).forward(request, response);
            } catch (SupplyWebException e) {
                Debug.printStack("SupplyWebException: ", e);
                request.setAttribute("javax.servlet.jsp.jspException", e);
                request.getRequestDispatcher(ERROR_PAGE).forward(request, response);
            } catch (Throwable e) {
                Debug.printStack("Throwable: ", e);
                request.setAttribute("javax.servlet.jsp.jspException", e);
                request.getRequestDispatcher(ERROR_PAGE).forward(request, response);
            } finally {
    			Debug.println(Debug.INFO, "done with present()");
    		}
		} finally {
			// Restores the saved thread name after early returns and escaping exceptions alike,
			// because pooled container threads are reused for later requests.
			Thread.currentThread().setName(originalThreadName);
		}
    }
    
	/**
	 * This method returns a new RequestProcessor instance of the class named by
	 * urlMapping.requestProcessor, loaded through this servlet's class loader.
	 *
	 * @param urlMapping the url mapping to get the RequestProcessor from. 
	 * @see URLMapping
	 */
	protected RequestProcessor getRequestProcessor(URLMapping urlMapping) throws SupplyWebException {
		
		// Both a null mapping and a null or empty processor class name give null rather than an
		// exception.
		if (urlMapping == null) {
			Debug.println(Debug.WARNING, "urlMapping == null.");
			return null;
		}
		
		String requestProcessorString = urlMapping.getRequestProcessor();

		if (requestProcessorString == null || requestProcessorString.length() == 0) return null;    

		// Creates a new instance on every call using the class's no-argument constructor. A
		// missing class maps to error 104, an inaccessible constructor to 1008, and a failed
		// instantiation to 1001. A class that is not a RequestProcessor surfaces as a
		// ClassCastException, which is not caught here.
		try {
			//Creates an instance of the requestProcessor
			RequestProcessor processor = (RequestProcessor)(this.getClass().getClassLoader().loadClass(requestProcessorString).newInstance());
			
			return processor;
		} catch (ClassNotFoundException cnfe) {
			Debug.println(Debug.WARNING, "requestPresenterString " + requestProcessorString + " not defined");
			throw new SupplyWebSystemError(104, cnfe);
		} catch (IllegalAccessException iae) {
			Debug.println(Debug.ERROR, "IllegalAccessException");
			throw new SupplyWebSystemError(1008, iae);
		} catch (InstantiationException ie) {
			Debug.println(Debug.ERROR, "InstantiationException");
			throw new SupplyWebSystemError(1001, ie);
		}
	}

	/**
	 * This method returns a new ResponsePresenter instance of the class named by
	 * screenMapping.responsePresenter, loaded through this servlet's class loader.
	 *
	 * @param screenMapping the screen mapping to get the ResponsePresenter from. 
	 * @see ScreenMapping 
	 */
	protected ResponsePresenter getResponsePresenter(ScreenMapping screenMapping) throws SupplyWebException {
		
		// Only null counts as "no presenter" here. An empty name reaches loadClass, fails there,
		// and surfaces as error 105, unlike in getRequestProcessor.
		String responsePresenterString = screenMapping.getResponsePresenter();
		if (responsePresenterString == null) {
			return null;
		}

		// Creates a fresh presenter per call through the no-argument constructor, with the same
		// error mapping as getRequestProcessor except 105 for a missing class.
		try {
			//Creates an instance of the responsePresenter
			ResponsePresenter presenter = (ResponsePresenter)(this.getClass().getClassLoader().loadClass(responsePresenterString).newInstance());
			return presenter;
		} catch (ClassNotFoundException cnfe) {
			Debug.println(Debug.ERROR, "responsePresenterString " + responsePresenterString + " not defined for" + screenMapping.getResponsePresenter() + "  " + screenMapping.getMethodToInvoke());
			throw new SupplyWebSystemError(105, cnfe);
		} catch (IllegalAccessException iae) {
			Debug.println(Debug.ERROR, "IllegalAccessException");
			throw new SupplyWebSystemError(1008, iae);
		} catch (InstantiationException ie) {
			Debug.println(Debug.ERROR, "InstantiationException");
			throw new SupplyWebSystemError(1001, ie);
		}
	}
	
	/**
	 * Returns the URL to the error page.
	 *
	 */
	public static String getErrorPage(HttpServletRequest request) {
		// The request argument is not read; this always returns the global error page path.
		return ERROR_PAGE;
	}
	
    /**
     * This method returns a URL to an error message jsp for displaying the timeout error when the session is timed out
   	 * 
   	 * @param request
   	 * @return the error page URL with the session timeout error code
   	 */
   	public static String getErrorPageSessionTimeout(HttpServletRequest request) {
   		// Appends a fixed query string, giving "/jsp/error.jsp?errorCode=500".
   		return ERROR_PAGE + "?errorCode=500";
   	}	

	/**
	 * This method returns the URLMapping that corresponds to the HttpServletRequest
	 */
	public static URLMapping getUrlMapping(HttpServletRequest request) {
		// Strips the context path so the key is relative to the web application. For example, URI
		// "/sw/account/login" with context path "/sw" gives "/account/login". The match is exact
		// and case-sensitive, and requestMappings must have been loaded by init.
		String requestedAction = request.getRequestURI();
		if (requestedAction != null) {
			requestedAction = requestedAction.substring(request.getContextPath().length());
		}
		URLMapping urlMapping = (URLMapping) requestMappings.get(requestedAction);
		if (urlMapping == null) {
			Debug.println(Debug.WARNING, "returning null based on requestedAction: " + requestedAction);
		}
		return urlMapping;
	}
	
	/**
	 * This method returns the ScreenMapping configured for the urlMapping's screen
	 */
	public static ScreenMapping getScreenMapping(URLMapping urlMapping, HttpServletRequest request) {
		// Looks up the mapping's screen name in the screen table and returns null when that name
		// is not present.
		ScreenMapping screenMapping = (ScreenMapping) responseMappings.get(urlMapping.getScreen());
		return screenMapping;
	}

    /**
     * This method returns the error ScreenMapping for the urlMapping; when the urlMapping
     * requires a BuyerSupplier lock that could not be obtained, the lock message screen
     * is returned instead
     */
    public static ScreenMapping getErrorScreenMapping(URLMapping urlMapping, HttpServletRequest request, BuyerSupplier buyerSupplierLock) {
        ScreenMapping screenMapping = null;
        // The lock message screen is chosen only when the mapping requires a lock and none is
        // held, because putLock threw or returned null. Otherwise the mapping's own error screen
        // name is looked up.
        if(urlMapping.isBuyerSupplierLockRequired() && buyerSupplierLock == null){
            screenMapping = (ScreenMapping) responseMappings.get(LOCK_ERROR_PAGE);            
        }else{
            screenMapping = (ScreenMapping) responseMappings.get(urlMapping.getErrorScreen());
        }
        return screenMapping;
    }

	/**
	 * performs the primary work of the request, updating the data store and any other processing that needs to be done in the back end
	 *
	 * @param request the httpServletRequest.
	 * @param urlMapping the mapping of the url requested.
	 * @param inputParams the request parameters.
	 * @param user the current user.
	 */
	public abstract boolean process(HttpServletRequest request, URLMapping urlMapping, HashMap inputParams, User user) throws SupplyWebException;
	
	/**
	 * presents the response for the request
	 *
	 * @param request the httpServletRequest.
	 * @param response the httpServletResponse.
	 * @param screenMapping the mapping of the screen to present.
	 * @param inputParams the request parameters.
	 * @param user the current user.
	 */
	public abstract void present(HttpServletRequest request, HttpServletResponse response, ScreenMapping screenMapping, HashMap inputParams, User user) throws SupplyWebException;
	
	/*
	 * This method validates the user
	 */
	protected User validateUser(HttpServletRequest request){
		// getSession(true) gives every request that reaches here a session, anonymous ones
		// included. A user loaded here is stored so later requests in that session reuse it.
		HttpSession session = request.getSession(true);		
		User user = (User) session.getAttribute("user");
		if (user == null) {
			user = loadUser(request);		
			session.setAttribute("user", user);
				}
			
		return user;
	}
	
	/*
	 * This method validates the URL
	 */
	protected boolean validateURL(HttpServletRequest request, URLMapping urlMapping, User user)
	{
		Debug.println(Debug.INFO, "Request URL : " + urlMapping.toString());
		Debug.println(Debug.INFO, "Request queryString : " + request.getQueryString());		
				
		// A mapping with no category is always refused. The category "all" is allowed for any user
		// without consulting the URL caches or the validator.
		String urlCat = urlMapping.getCategory();
		if (urlCat == null) {
			Debug.println(Debug.ERROR, "Invalid URL, Category is not set.");
			return false;
		}
		
		if (urlCat.equalsIgnoreCase("all")){
			Debug.println(Debug.INFO, "This is common page for all user, URL = " + urlMapping.toString());
			return true;
		}
		
		// The menu and EMC URL lists are cached per session and loaded from the database only when
		// this mapping's category needs one and the session lacks it. For other categories,
		// whatever is cached, possibly null, is handed to the cache manager.
		URLCacheManager urlCacheManager = new URLCacheManager(user);
		
		//-- Retrieve the cached menu list from session
		Collection cachedMenuList = (Collection)request.getSession().getAttribute("cachedMenuList");		
		if (urlCat.equalsIgnoreCase("menu") && (cachedMenuList == null)) {
			Debug.println(Debug.INFO, "Reload submenu list from database.");
			java.sql.Connection conn = null;
			try {
				// The connection goes back to the pool in the finally even when loading throws,
				// and the loaded list is then cached in the session.
				conn = ConnectionPool.getConnection();
				cachedMenuList = urlCacheManager.loadMenuUrlList(conn);
			} finally {
				ConnectionPool.returnConnection(conn);
			}
			request.getSession().setAttribute("cachedMenuList", cachedMenuList);
		}
		
		urlCacheManager.setCachedMenuList(cachedMenuList);
		
		Collection cachedEmcList = (Collection)request.getSession().getAttribute("cachedEmcList");		
		if (urlCat.equalsIgnoreCase("emc") && (cachedEmcList == null)) {
			Debug.println(Debug.INFO, "Reload EMC list from database.");
			java.sql.Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				cachedEmcList = urlCacheManager.loadEmcUrlList(conn);
			} finally {
				ConnectionPool.returnConnection(conn);
			}
			request.getSession().setAttribute("cachedEmcList", cachedEmcList);
		}
		
		urlCacheManager.setCachedEmcList(cachedEmcList);
			
		// The validator receives the mapping and raw query string under the keys urlMapping and
		// queryString, together with the cache manager and the user.
		HashMap urlRequest = new HashMap();
		urlRequest.put("urlMapping", urlMapping);
		urlRequest.put("queryString", request.getQueryString());
		
		boolean isValidUrl = URLSecurityValidator.validate(urlCacheManager, urlRequest, user);
		return isValidUrl;
	}
	   
	/*
	 * This method takes unauthenticated user as default
	 */
	private User loadUser(HttpServletRequest request){
		// Starts from the account UserManager returns for UNAUTHENTICATED_USER and sets its locale
		// from the browser's Accept-Language header. The locale bean's id is copied onto the
		// contact bean as a Long.
		User user = UserManager.loadUser(UserManager.UNAUTHENTICATED_USER);

		InLocaleBean inLocaleBean = LocaleNegotiator.getInstance(request.getHeader("Accept-Language")).getInLocaleBean();
		user.setLocaleBean(inLocaleBean);
		user.setLocale(LocaleManager.loadBySn(inLocaleBean.getLocaleSn()));
		user.getEzUserContactBean().setInLocaleId(new Long(inLocaleBean.getInLocaleId()));
		
		return user;	
	}

	/*
	 * This method validates the connection
	 */
	protected boolean validateConnection(HttpServletRequest request)
	{
		// Turns away plain connections only while SSL is required. Secure requests always pass,
		// and with SSL not required, so do plain ones.
		if (!request.isSecure() && sslConnectionsOnly) 
			return false;
		return true;
	}
	
	/** 
	 * Places a lock on the user's BuyerSupplier when a URLMapping
	 * indicates that the request requires a BuyerSupplier lock. The lock must
	 * be removed by calling removeLock.
	 * 
	 * @param user the user to associate with the BuyerSupplier
	 * @param urlMapping the UrlMapping
	 * @return the BuyerSupplier locked by the user or null
	 */
	private com.zalvoto.supplyWeb.account.BuyerSupplier putLock(com.zalvoto.supplyWeb.account.User user, URLMapping urlMapping) throws SupplyWebMessageException {
		// Returns null without locking when the mapping does not need a lock, or when the user has
		// no BuyerSupplier bean. In that case handleRequest proceeds unlocked.
		if (urlMapping.isBuyerSupplierLockRequired() == false) {
			return null;
		}
		if (user.getEzBuyerSupplierBean() == null) {
			Debug.println(Debug.WARNING, "BuyerSupplier lock required, but user doesn't have a EzBuyerSupplierBean");
			return null;
		}
		java.sql.Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			BuyerSupplier bs = BuyerSupplierManager.load(user.getEzBuyerSupplierBean().getEzBuyerSupplierId(), conn, user);
			// A refused lock throws message exception 4071. handleRequest catches it as a failure
			// with no lock recorded and shows the lock message screen.
			if (bs.lock(user, 2000L)==false) {
				throw new SupplyWebMessageException(4071);
			} else {
				return bs;
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "could not establish lock, BuyerSupplier is not found");
			// A BuyerSupplier that cannot be loaded is reported as message exception 1006, which
			// handleRequest also treats as a failed, unlocked request.
			throw new SupplyWebMessageException(1006);
		} finally {
			// The connection returns to the pool on every path, including both throws. The lock
			// itself outlives the connection and is released only by removeLock.
			ConnectionPool.returnConnection(conn);
		}
	}
	
	/**
	 * removes the lock on the BuyerSupplier
	 */
	private void removeLock(com.zalvoto.supplyWeb.account.User user, BuyerSupplier buyerSupplierLock) {
		// A null lock means none was taken, so there is nothing to release. handleRequest calls
		// this from its finally, so a lock taken for a request is released before the response is
		// presented.
		if (buyerSupplierLock == null) {
			return;
		}
		
		buyerSupplierLock.unlock(user);		
	}
}
