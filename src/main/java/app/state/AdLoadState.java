package app.state;

/**
 * The load state of a full-screen ad manager's ad: a request is running (loading), an ad is held
 * and not yet shown (loaded), an ad was just put on screen (showing).
 */
public class AdLoadState {
    public boolean loading;
    public boolean loaded;
    public boolean showing;
}
