/*
 * An empty view model that only fills PackageFragment's type parameter.
 */
package com.vallalio.vallalio.ui.packagee;

import androidx.lifecycle.ViewModel;

public class PackageViewModel extends ViewModel {
}
