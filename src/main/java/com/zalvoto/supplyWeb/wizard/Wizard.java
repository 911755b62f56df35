/*
 * Plain holder pairing a wizard bean with its step beans, both initially null.
 */
package com.zalvoto.supplyWeb.wizard;

import com.zalvoto.supplyWeb.dao.ui.UiWizardBean;

import java.util.Collection;

public class Wizard
{

	public UiWizardBean uiWizardBean = null;
	public Collection uiWizardStepBeanList = null;
	
}
