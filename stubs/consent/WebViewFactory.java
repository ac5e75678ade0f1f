// Stand-in for the consent SDK's web view factory.
package consent;

public final class WebViewFactory {
    public final ConsentFormPresenter presenter;

    public WebViewFactory(ConsentFormPresenter presenter) {
        this.presenter = presenter;
    }

    public ConsentWebView create() {
        return new ConsentWebView(presenter.component.app, presenter);
    }
}
