/*
 * Publishes unpublished demand by turning it into gateway input files and running them through the
 * manual import path. The material release and ship schedule directories and file extensions are
 * read from the gateway configuration and set on the facade before it is asked to build files. The
 * facade then builds the files and their file logs from the given demand ids and the user's buyer
 * host profile. A ManualImportProcessor stores those logs as inbound files for a Host carrying the
 * same profile, and its boolean becomes the result.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.processor.gateway.ManualImportProcessor;
import com.zalvoto.supplyWeb.util.GatewayUtils;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.release.facade.GwUnpublishedScheduleFacade;

import java.sql.Connection;
import java.util.Collection;

/**
 * provides facilities for imports of not published demand to be processed
 * using the manual import facility.
 */

public class GwUnpublishedScheduleManager {

    /**
     * publish the unpublished schedules.
     */
    public boolean publishSchedules(final long[] rlUnpublishedDemandIdsArray, final User user, final Connection conn)
    throws SupplyWebMessageException {
        GwUnpublishedScheduleFacade facade = new GwUnpublishedScheduleFacade();
        GatewayConfiguration gc = GatewayConfiguration.getInstance();
        // "Matl Rel" and "Ship Sched" select the configuration entries for the two schedule kinds;
        // each key supplies both a path and an extension.
        String matRelDirName = gc.getPath("Matl Rel");
        String shipSchedDirName = gc.getPath("Ship Sched");
        String matRelFileExtension = gc.getFileExtension("Matl Rel");
        String shipSchedFileExtension = gc.getFileExtension("Ship Sched");
        facade.setMaterialReleaseDir(matRelDirName);
        facade.setShipScheduleDir(shipSchedDirName);
        facade.setMaterialReleaseFileExtension(matRelFileExtension);
        facade.setShipScheduleFileExtension(shipSchedFileExtension);

        GwHostProfileBean hostBean = GatewayUtils.loadBuyerProfile(user, conn);

        // The same hostBean is used here and later in the Host, so the files and the import refer
        // to one buyer profile.
        Collection fileLogList = facade.createUnpublishedSchedulesFileAndFileLogs(rlUnpublishedDemandIdsArray, hostBean, user, conn);

        Host host = new Host();
        host.hostProfileBean = hostBean;
        ManualImportProcessor mip = new ManualImportProcessor(user);

        // The result is whatever storeInboundFiles reports for the whole list of file logs.
        return mip.storeInboundFiles(fileLogList, host);
    }

}
