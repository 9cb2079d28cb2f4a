/*
 * Binds the order creation screen's views to CreateOrderActivity fields and connects two of them
 * to click handlers. The constructor resolves each listed id in the source view. Section layouts
 * are assigned as plain Views, while images, texts, edit fields, the progress bar and the errors
 * container are typed lookups that must match their declared class. Only the payment layout and
 * the surge icon get listeners, and only they are kept in private fields so unbind can detach
 * them. unbind nulls each activity field, removes both listeners, and may run only once per
 * binding.
 */
package ru.bralalia.bratano.ui.activities.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

/**
 * Stays non-null from construction until unbind and serves as the one-time guard.
 */
public class CreateOrderActivity_ViewBinding implements Unbinder {
    private CreateOrderActivity target;

    /**
     * Payment layout, kept only so its listener can be removed in unbind.
     */
    private View view7f0a02e8;

    /**
     * Surge icon, kept only so its listener can be removed in unbind.
     */
    private View view7f0a02cb;

    /**
     * Uses the window decor view as the root, so setContentView must have run before this
     * constructor.
     */
    public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing or mistyped id throws from Utils and stops binding part-way, with the activity
     * fields assigned before it already set.
     */
    public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
        this.target = target;

        View view;
        // The payment row is both a field and a click target. It is fetched once and assigned as a
        // plain View with no cast, so any view class at this id is accepted.
        view = Utils.findRequiredView(source, R.id.layout_payment, "field 'paymentTypeLayout' and method 'onSelectPaymentClicked'");
        target.paymentTypeLayout = view;
        view7f0a02e8 = view;
        // Taps on the payment row reach onSelectPaymentClicked through a debounced listener, so
        // rapid repeat taps do not call it repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectPaymentClicked();
            }
        });
        target.paymentTypeImg = Utils.findRequiredViewAsType(source, R.id.img_payment, "field 'paymentTypeImg'", ImageView.class);
        target.paymentTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_payment_type, "field 'paymentTypeTxt'", TextView.class);
        target.toolbarPriceTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_toolbar_content_txt_price, "field 'toolbarPriceTxt'", TextView.class);
        target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_toolbar_content_txt_title, "field 'toolbarTitleTxt'", TextView.class);
        // The section containers patientsLayout, addressLayout, analysesLayout, emailLayout,
        // timeLayout and promocodeLayout are bound as plain Views, so their layout class can
        // change without touching this code. Their images and texts are typed and must match
        // exactly.
        target.patientsLayout = Utils.findRequiredView(source, R.id.create_order_fragment_layout_patients, "field 'patientsLayout'");
        target.patientsImg = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_img_patients, "field 'patientsImg'", ImageView.class);
        target.patientsTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_txt_patients, "field 'patientsTxt'", TextView.class);
        target.patientsPriceTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_txt_patients_price, "field 'patientsPriceTxt'", TextView.class);
        target.addressLayout = Utils.findRequiredView(source, R.id.create_order_fragment_layout_address, "field 'addressLayout'");
        target.addressImg = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_img_address, "field 'addressImg'", ImageView.class);
        target.addressTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_txt_address, "field 'addressTxt'", TextView.class);
        // The resource id is spelled txt_adress_price, so renaming only the id or only the layout
        // entry breaks this lookup.
        target.addressPriceTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_txt_adress_price, "field 'addressPriceTxt'", TextView.class);
        target.analysesLayout = Utils.findRequiredView(source, R.id.create_order_fragment_layout_analyses, "field 'analysesLayout'");
        target.analysesImg = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_img_analyses, "field 'analysesImg'", ImageView.class);
        target.analysesTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_txt_analyses, "field 'analysesTxt'", TextView.class);
        target.analysesPriceTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_txt_analyses_price, "field 'analysesPriceTxt'", TextView.class);
        target.emailLayout = Utils.findRequiredView(source, R.id.create_order_fragment_view_email, "field 'emailLayout'");
        target.emailImg = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_img_email, "field 'emailImg'", ImageView.class);
        target.emailEdt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_edt_email, "field 'emailEdt'", EditText.class);
        target.timeLayout = Utils.findRequiredView(source, R.id.create_order_fragment_layout_time, "field 'timeLayout'");
        target.timeImg = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_img_time, "field 'timeImg'", ImageView.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_txt_time, "field 'timeTxt'", TextView.class);
        target.timePriceTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_txt_time_price, "field 'timePriceTxt'", TextView.class);
        target.commentImg = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_img_comment, "field 'commentImg'", ImageView.class);
        target.commentEdt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_edt_comment, "field 'commentEdt'", EditText.class);
        target.promocodeLayout = Utils.findRequiredView(source, R.id.create_order_fragment_layout_promocode, "field 'promocodeLayout'");
        target.promocodeImg = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_img_promocode, "field 'promocodeImg'", ImageView.class);
        target.promocodeTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_txt_promocode, "field 'promocodeTxt'", TextView.class);
        target.promocodeDiscountTxt = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_txt_promo_discount, "field 'promocodeDiscountTxt'", TextView.class);
        target.doneTxt = Utils.findRequiredViewAsType(source, R.id.fragment_create_order_txt_done, "field 'doneTxt'", TextView.class);
        // The layout must declare the materialprogressbar library's MaterialProgressBar at this
        // id, or the typed lookup throws.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_main_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
        // Whatever sits at this id must be a ViewGroup subclass, or castView fails during binding.
        target.errorsContainer = Utils.findRequiredViewAsType(source, R.id.create_order_fragment_layout_errors_container, "field 'errorsContainer'", ViewGroup.class);
        // The bonus block and its title, count and icon are fields only and get no handler here.
        target.vLayoutBonus = Utils.findRequiredView(source, R.id.vLayoutBonus, "field 'vLayoutBonus'");
        target.tvBonusTitle = Utils.findRequiredViewAsType(source, R.id.tvBonusTitle, "field 'tvBonusTitle'", TextView.class);
        target.tvBonusCount = Utils.findRequiredViewAsType(source, R.id.tvBonusCount, "field 'tvBonusCount'", TextView.class);
        target.ivBonus = Utils.findRequiredViewAsType(source, R.id.ivBonus, "field 'ivBonus'", ImageView.class);
        // The surge icon is the second and last view bound with both a field and a click handler.
        view = Utils.findRequiredView(source, R.id.ivSurge, "field 'ivSurge' and method 'onSurgeClick'");
        target.ivSurge = Utils.castView(view, R.id.ivSurge, "field 'ivSurge'", ImageView.class);
        view7f0a02cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSurgeClick();
            }
        });
    }

    /**
     * Nulls the fields in declaration order. Any new bound field must be added here too, or the
     * activity keeps a view reference after teardown.
     */
    @Override
    public void unbind() {
        CreateOrderActivity target = this.target;
        // A second unbind call throws here instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentTypeLayout = null;
        target.paymentTypeImg = null;
        target.paymentTypeTxt = null;
        target.toolbarPriceTxt = null;
        target.toolbarTitleTxt = null;
        target.patientsLayout = null;
        target.patientsImg = null;
        target.patientsTxt = null;
        target.patientsPriceTxt = null;
        target.addressLayout = null;
        target.addressImg = null;
        target.addressTxt = null;
        target.addressPriceTxt = null;
        target.analysesLayout = null;
        target.analysesImg = null;
        target.analysesTxt = null;
        target.analysesPriceTxt = null;
        target.emailLayout = null;
        target.emailImg = null;
        target.emailEdt = null;
        target.timeLayout = null;
        target.timeImg = null;
        target.timeTxt = null;
        target.timePriceTxt = null;
        target.commentImg = null;
        target.commentEdt = null;
        target.promocodeLayout = null;
        target.promocodeImg = null;
        target.promocodeTxt = null;
        target.promocodeDiscountTxt = null;
        target.doneTxt = null;
        target.progressBar = null;
        target.errorsContainer = null;
        target.vLayoutBonus = null;
        target.tvBonusTitle = null;
        target.tvBonusCount = null;
        target.ivBonus = null;
        target.ivSurge = null;

        // Listeners are removed from the kept views because each anonymous listener captures the
        // activity.
        view7f0a02e8.setOnClickListener(null);
        view7f0a02e8 = null;
        view7f0a02cb.setOnClickListener(null);
        view7f0a02cb = null;
    }
}
