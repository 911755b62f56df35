package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.model.swEnum.UiSyntaxEnum;
import com.zalvoto.supplyWeb.securityvalidate.BillingSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SelfBillingBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SelfBillingListBuilder;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Prepares self billing output using {@link SelfBillingListBuilder} and {@link SelfBillingBuilder}.
 */
public class SelfBillingPresenter extends ResponsePresenterImpl {

    /**
     * Lists Self Billing information.
     *
     * @param inputParams
     *            Map of input parameters
     * @param conn
     *            a Connection to the persistence store
     * @param user
     *            the user context
     * @return a HashMap containing the content and the output mode
     * @throws SupplyWebMessageException
     *             if the security check fails or the content could not be built
     */
    @SuppressWarnings("rawtypes")
    public HashMap listSelfBilling(final HashMap inputParams, final Connection conn, final User user)
            throws SupplyWebMessageException, ParseException {
        boolean securityCheck = true;
        // The syntax name is set before the security check, so the check and the builder both see
        // it in the shared input map.
        inputParams.put("syntaxNm", UiSyntaxEnum.BIL_SELF_BILL_LIST.getLongNm());
        if (UserUtil.isBuyer(user)) {
            // The id is put in only for the check and removed again, so the builder never receives
            // it from the map.
            inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
            securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user, conn);
            // A failed check stops the request with message 100223 before anything is built.
            if (securityCheck == false) {
                throw new SupplyWebMessageException(100223);
            }
            // Removal only happens when the check passes; after the exception the map still holds
            // the id.
            inputParams.remove("ezBuyerId");
        } else if (UserUtil.isSupplier(user)) {
            inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
            securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);
            if (securityCheck == false) {
                throw new SupplyWebMessageException(100223);
            }
            inputParams.remove("ezBuyerSupplierId");
        }
        // A caller-supplied mode is kept; otherwise html is assumed, so the later mode lookup
        // always finds a value.
        if (inputParams.containsKey("mode") == false) {
            inputParams.put("mode", "html");
        }
        AbstractXmlBuilder builder = new SelfBillingListBuilder(inputParams, conn, user);

        // Validation runs before build, and build before toString, because the content is rendered
        // from what build assembled.
        builder.validateInputParams();
        builder.build();
        String content = builder.toString(user);
        HashMap output = new HashMap(2);
        output.put("content", content);
        // Only "fop" (any case) adds a report id; every other mode value is returned as html.
        if (ArrayUtil.getString("mode", inputParams).equalsIgnoreCase("fop")) {
            output.put("reportId", builder.getReportId(content));
            output.put("mode", "fop");
        } else {
            output.put("mode", "html");
        }
        return output;
    }

    /**
     * Views a single Self Billing record.
     *
     * @param inputParams
     *            Map of input parameters
     * @param conn
     *            a Connection to the persistence store
     * @param user
     *            the user context
     * @return a HashMap containing the content and the output mode
     * @throws SupplyWebMessageException
     *             if the security check fails or the content could not be built
     */
    @SuppressWarnings("rawtypes")
    public HashMap viewSelfBilling(final HashMap inputParams, final Connection conn, final User user) throws SupplyWebMessageException,
            ParseException {
        boolean securityCheck = true;
        // Same flow as the list method, but uses the single-record syntax name and
        // SelfBillingBuilder.
        inputParams.put("syntaxNm", UiSyntaxEnum.BIL_SELF_BILL.getLongNm());
        if (UserUtil.isBuyer(user)) {
            // The id is removed again once the check passes, so the builder does not see it.
            inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
            securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user, conn);
            if (securityCheck == false) {
                throw new SupplyWebMessageException(100223);
            }
            inputParams.remove("ezBuyerId");
        } else if (UserUtil.isSupplier(user)) {
            inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
            securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);
            if (securityCheck == false) {
                throw new SupplyWebMessageException(100223);
            }
            inputParams.remove("ezBuyerSupplierId");
        }
        // Defaults the mode to html so the later lookup always has a value.
        if (inputParams.containsKey("mode") == false) {
            inputParams.put("mode", "html");
        }
        AbstractXmlBuilder builder = new SelfBillingBuilder(inputParams, conn, user);

        builder.validateInputParams();
        builder.build();
        String content = builder.toString(user);
        HashMap output = new HashMap(2);
        output.put("content", content);
        if (ArrayUtil.getString("mode", inputParams).equalsIgnoreCase("fop")) {
            output.put("reportId", builder.getReportId(content));
            output.put("mode", "fop");
        } else {
            output.put("mode", "html");
        }
        return output;
    }
}
