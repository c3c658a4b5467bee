/*
 * Tests that a Fragment can act as SignContract.SignView without implementing the contract's
 * context methods itself. Once attached to its host activity, the fragment's own getActivity and
 * getContext satisfy those methods.
 */
package com.didi.payment.sign.callback;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.server.bean.SignStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignContractTest {

    /** The sign screen as a Fragment: its own getContext()/getActivity() serve the contract. */
    public static class SignFragment extends Fragment implements SignContract.SignView {
        /**
         * The contract's display methods are empty; getActivity and getContext are not overridden
         * here, so Fragment's methods provide them.
         */
        @Override public void showErrorDialog(String error, boolean is1078) { }
        @Override public void navigateTo(String url) { }
        @Override public void showToast(String text) { }
        @Override public void showError(String error) { }
        @Override public void hideLoading() { }
        @Override public void showMessage(String toast) { }
        @Override public void showSignStatus(SignStatus signStatus) { }
    }

    @Test
    public void aFragmentOnItsHostServesAsTheSignView() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignFragment fragment = new SignFragment();
        // commitNow attaches the fragment at once, so getActivity and getContext are non-null when
        // checked.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "sign").commitNow();
        SignContract.SignView view = fragment;
        // Through the contract type, both getActivity and getContext return the host activity
        // itself.
        assertSame(host, view.getActivity());
        assertSame(host, view.getContext());
    }
}
