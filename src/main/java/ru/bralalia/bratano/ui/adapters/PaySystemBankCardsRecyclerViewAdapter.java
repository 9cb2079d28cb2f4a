/*
 * Shows a list of pay systems as bank-card rows, each with the first and last four card digits
 * spaced out and a card-brand logo, and reports which pay system the user tapped. A tap starts in
 * the row's ViewHolder, which knows only its adapter position. It then passes through the listener
 * installed in onCreateViewHolder, which maps that position to the PaySystem and hands it to the
 * adapter's ActionListener. Callers fill the list through getPaySystems, and the adapter itself
 * never notifies RecyclerView of changes.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.data.PaySystem;

public class PaySystemBankCardsRecyclerViewAdapter extends
        RecyclerView.Adapter<PaySystemBankCardsRecyclerViewAdapter.ViewHolder> {

    /**
     * Returns the backing list itself, so after changing it the caller has to notify the adapter
     * for RecyclerView to redraw the rows.
     */
    public List<PaySystem> getPaySystems() {
        return paySystems;
    }

    private final List<PaySystem> paySystems;
    private ActionListener actionListener;

    public PaySystemBankCardsRecyclerViewAdapter() {
        paySystems = new LinkedList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater
                .inflate(R.layout.list_view_item_pay_system_bank_card, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.setActionListener(new ViewHolder.ActionListener() {
            @Override
            public void onClicked(int position) {
                // NO_POSITION comes back when the row was removed or the data changed before the
                // next layout, so the click is dropped rather than indexing the list with -1.
                if (actionListener != null && position != RecyclerView.NO_POSITION) {
                    actionListener.onPaySystemBankCardSelected(paySystems.get(position));
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaySystem paySystem = paySystems.get(position);
        if (paySystem.getCss() == null) {
            return;
        }

        PaySystem.Css css = paySystem.getCss();
        if (css.getCard() == null) {
            return;
        }

        BankCard bankCard = css.getCard();
        // A non-empty number needs at least four characters, since both substring calls take four;
        // for "4111111111111111" the start shows "4 1 1 1" and the end shows "1 1 1 1".
        if (bankCard.getCardNumber() == null || bankCard.getCardNumber().isEmpty()) {
            holder.cardNumberStartTxt.setText("");
            holder.cardNumberEndTxt.setText("");

        } else {
            holder.cardNumberStartTxt.setText(splitStringByWhitspaces(bankCard.getCardNumber()
                    .substring(0, 4)));

            holder.cardNumberEndTxt.setText(
                    splitStringByWhitspaces(bankCard.getCardNumber()
                            .substring(bankCard.getCardNumber().length() - 4)));
        }

        // The brand is matched exactly and case-sensitively; any other value clears the image, so
        // a recycled row does not keep the previous card's logo.
        if (bankCard.getCardType().equals("visa")) {
            holder.cardTypeImg.setImageResource(R.drawable.visa);

        } else if (bankCard.getCardType().equals("master")) {
            holder.cardTypeImg.setImageResource(R.drawable.master);

        } else {
            holder.cardTypeImg.setImageBitmap(null);
        }
    }

    @Override
    public int getItemCount() {
        return paySystems.size();
    }

    /**
     * Puts a space after every character and trims the trailing one, so "1234" becomes "1 2 3 4"
     * and an empty string stays empty.
     */
    private String splitStringByWhitspaces(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            stringBuilder.append(str.charAt(i));
            stringBuilder.append(" ");
        }

        return stringBuilder.toString().trim();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {

        void onPaySystemBankCardSelected(PaySystem paySystem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_card_number_start)
        TextView cardNumberStartTxt;

        @BindView(R.id.txt_card_number_end)
        TextView cardNumberEndTxt;

        @BindView(R.id.img_card_type)
        ImageView cardTypeImg;

        private ActionListener actionListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
        }

        @OnClick(R.id.content_container)
        protected void onClicked() {
            if (actionListener != null) {
                actionListener.onClicked(getAdapterPosition());
            }
        }

        public interface ActionListener {

            void onClicked(int position);
        }
    }
}
