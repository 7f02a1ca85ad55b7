/*
 * Shows a list of comments in a RecyclerView with two row layouts, chosen per entry: null entries
 * get the plain item_comment row, and every other entry gets the item_comment_reply row, which
 * also shows the reply fields. Data enters either all at once through setComments or one entry at
 * a time through addComment/addComments, each followed by the matching notify call.
 * onCreateViewHolder builds the holder for the chosen type, and onBindViewHolder hands the entry
 * to that holder's bind. Bind loads the avatar through the shared Glide RequestManager and fills
 * the text views.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.CommentData;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Glide handle supplied by the caller; both holder types load avatars through it, and the
     * reply row also clears the avatar through it.
     */
    private RequestManager requestManager;
    /**
     * Starts empty so entries can be added before any setComments call; setComments may later
     * replace it with the caller's own list.
     */
    private List<CommentData.CommentItem> comments = new ArrayList<>();
    private ReplyListener replyListener;


    public CommentListAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Appends at the end and notifies only that one position. For example, with 3 entries the new
     * one lands at index 3 and notifyItemInserted(3) is sent.
     */
    public void addComment(final CommentData.CommentItem comment) {
        comments.add(comment);
        notifyItemInserted(comments.size() - 1);
    }

    /**
     * Adds entries one by one in order, so the view gets one insert notice per entry rather than
     * one range notice; an empty list changes nothing.
     */
    public void addComments(final List<CommentData.CommentItem> comments) {
        for (CommentData.CommentItem comment : comments) {
            addComment(comment);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits by the caller change the
     * data without any notify. A null list is taken as an empty one, which later pages add to.
     */
    public void setComments(List<CommentData.CommentItem> items) {
        this.comments = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a null entry and type 1 any real comment; onCreateViewHolder relies on
        // exactly these two values to pick a layout.
        if (comments.get(position) == null)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The entry may be null; only the plain row's bind checks for that, which matches
        // getItemViewType sending null entries only to that row.
        final CommentData.CommentItem item = comments.get(position);
        // The two holder classes are separate subclasses, so at most one of these checks matches.
        if (holder instanceof ContactViewHolder)
            ((ContactViewHolder) holder).bind(item);
        if (holder instanceof ContactCanReplyViewHolder)
            ((ContactCanReplyViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // Type 0 inflates the plain comment row and type 1 the reply row; the reply holder is
        // handed the replyListener current at creation time.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_comment, parent, false);
                holder = new ContactViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_comment_reply, parent, false);
                holder = new ContactCanReplyViewHolder(view, replyListener);
                break;
            default:
                holder = null;
        }
        return holder;
    }


    /**
     * Row holder for type 0; ButterKnife fills the annotated fields through the matching binding
     * class when the constructor calls bind.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgAvatar)
        ImageView imgAvatar;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtRate)
        TextView txtRate;
        @BindView(R.id.txtTime)
        TextView txtTime;


        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(CommentData.CommentItem item) {
            // A null entry leaves this plain row empty.
            if (item == null)
                return;
            if (item.getUser() != null) {
                requestManager
                        .load(item.getUser().getAvatar())
                        .into(imgAvatar);

                // Joins first and last name with a space only when both are non-null. For example,
                // "A" and "B" gives "A B", while "A" and null gives " - ".
                txtTitle.setText(item.getUser().getFirst_name() != null && item.getUser().getLast_name() != null ? item.getUser().getFirst_name() + " " + item.getUser().getLast_name() : " - ");

            }


            if (item.getComment() != null) {
                txtDesc.setText(item.getComment().getUser_comment());

                txtTime.setText(item.getComment().getUser_comment_time());

                // Wraps the rate in bold HTML: a rate of 4 becomes "<b>4</b>" and shows as a bold
                // 4. A rate of 0 is still set, but the view is then hidden.
                String source = "<b>" + item.getComment().getAverage_rate() + "</b>";
                txtRate.setText(Html.fromHtml(source));
                if (item.getComment().getAverage_rate() == 0)
                    txtRate.setVisibility(View.GONE);
                else
                    txtRate.setVisibility(View.VISIBLE);

            }

        }

    }

    /**
     * Row holder for type 1, which onBindViewHolder reaches only with a non-null entry, so bind
     * reads the entry without a null check.
     */
    public class ContactCanReplyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgAvatar)
        ImageView imgAvatar;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtDescReply)
        TextView txtDescReply;
        @BindView(R.id.txtRate)
        TextView txtRate;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtTimeReply)
        TextView txtTimeReply;


        ContactCanReplyViewHolder(View itemView, ReplyListener replyListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("SetTextI18n")
        void bind(CommentData.CommentItem item) {
            if (item.getUser() != null) {
                requestManager
                        .load(item.getUser().getAvatar())
                        .into(imgAvatar);

                txtTitle.setText(item.getUser().getFirst_name() != null && item.getUser().getLast_name() != null ? item.getUser().getFirst_name() + " " + item.getUser().getLast_name() : " - ");

            } else {
                // A reused row shows no avatar or name of the entry it held before.
                requestManager.clear(imgAvatar);
                txtTitle.setText(" - ");
            }


            // When a comment is present, fills the user's text and time plus the reply text and
            // time from the market_comment fields; the rate follows the same hide-on-zero rule as
            // the plain row.
            if (item.getComment() != null) {
                txtDesc.setText(item.getComment().getUser_comment());

                txtTime.setText(item.getComment().getUser_comment_time());

                String source = "<b>" + item.getComment().getAverage_rate() + "</b>";
                txtRate.setText(Html.fromHtml(source));
                if (item.getComment().getAverage_rate() == 0)
                    txtRate.setVisibility(View.GONE);
                else
                    txtRate.setVisibility(View.VISIBLE);

                txtDescReply.setText(item.getComment().getMarket_comment());
                txtTimeReply.setText(item.getComment().getMarket_comment_time());
            } else {
                txtDesc.setText("");
                txtTime.setText("");
                txtRate.setVisibility(View.GONE);
                txtDescReply.setText("");
                txtTimeReply.setText("");
            }

        }
    }

    public interface ReplyListener {
    }
}
