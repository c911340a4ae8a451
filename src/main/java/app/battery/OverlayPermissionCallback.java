package app.battery;

/**
 * Links the overlay-permission dialog to the Home tab, through which its OK opens the system
 * overlay setting.
 */
public final class OverlayPermissionCallback {
    public final BatteryInfoFragment fragment;

    public OverlayPermissionCallback(BatteryInfoFragment fragment) {
        this.fragment = fragment;
    }
}
