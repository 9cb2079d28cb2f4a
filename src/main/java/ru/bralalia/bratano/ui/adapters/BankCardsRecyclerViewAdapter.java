/*
 * Lists bank cards, showing the first and last four characters of each number spaced out plus a
 * brand icon, and reports taps. Each holder reports a raw adapter position through its own
 * listener. The adapter turns that position into a BankCard from its list and passes the card to
 * the outer ActionListener.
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

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.BankCard;

public class BankCardsRecyclerViewAdapter extends RecyclerView.Adapter<BankCardsRecyclerViewAdapter.ViewHolder> {

    private final List<BankCard> bankCards = new LinkedList<>();
    private ActionListener actionListener;

    /**
     * Returns the live list. Callers who change it must notify the adapter themselves.
     */
    public List<BankCard> getBankCards() {
        return bankCards;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_item_bank_card, parent, false);

        // Bridges the holder's position callback to the adapter's card callback, and drops taps on
        // rows without a valid position.
        return new ViewHolder(view, new ViewHolder.ActionListener() {
            @Override
            public void onBankCardSelected(int adapterPosition) {
                if (actionListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    actionListener.onBackCardSelected(bankCards.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BankCard card = bankCards.get(position);
        // Requires at least four characters. For "4111222233334444" the halves show "4 1 1 1" and
        // "4 4 4 4".
        if (card.getCardNumber() != null && !card.getCardNumber().isEmpty()) {
            holder.cardNumberStartTxt.setText(splitStringByWhitspaces(card.getCardNumber().substring(0, 4)));
            holder.cardNumberEndTxt.setText(splitStringByWhitspaces(card.getCardNumber().substring(card.getCardNumber().length() - 4)));
        } else {
            holder.cardNumberStartTxt.setText("");
            holder.cardNumberEndTxt.setText("");
        }

        // Switching on a String needs a non-null card type. Any type other than "visa" or "master"
        // clears the icon so a recycled row does not keep an old one.
        switch (card.getCardType()) {
            case "visa":
                holder.cardTypeImg.setImageResource(R.drawable.visa);
                break;
            case "master":
                holder.cardTypeImg.setImageResource(R.drawable.master);
                break;
            default:
                holder.cardTypeImg.setImageBitmap(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return bankCards.size();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Puts a space after every character and trims the last one, e.g. "1234" becomes "1 2 3 4". An
     * empty string stays empty.
     */
    private String splitStringByWhitspaces(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            stringBuilder.append(str.charAt(i));
            stringBuilder.append(" ");
        }
        return stringBuilder.toString().trim();
    }

    /**
     * Static, so it knows nothing of the list and only forwards its position through the listener
     * handed in by the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.list_view_bank_card_view_group_content_container)
        View contentContainer;
        @BindView(R.id.list_view_bank_card_txt_card_number_start)
        TextView cardNumberStartTxt;
        @BindView(R.id.list_view_bank_card_txt_card_number_end)
        TextView cardNumberEndTxt;
        @BindView(R.id.list_view_bank_card_img_card_type)
        ImageView cardTypeImg;

        public ActionListener actionListener;

        public ViewHolder(View itemView, ActionListener actionListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.actionListener = actionListener;

            // Only the content container reacts to taps, not the whole item view.
            contentContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                actionListener.onBankCardSelected(getAdapterPosition());
            }
        }

        public interface ActionListener {
            void onBankCardSelected(int adapterPosition);
        }

    }

    /**
     * Receives the resolved card, not its position.
     */
    public interface ActionListener {
        void onBackCardSelected(BankCard bankCard);
    }

}
