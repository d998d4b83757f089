/*
 * Binds one card per string in the list as a RecyclerView adapter, loading that string as the
 * card's image URI. Every card shares the same avatar, QR bitmap and invite code, which come from
 * the constructor. CardAdapterHelper is handed each new item view in onCreateViewHolder and the
 * position plus total count in onBindViewHolder, before the card's own views are filled.
 */
package com.renvozo.android.kks.widget.hbview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.UserInfo;
import com.renvozo.android.kks.utils.DensityUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    /**
     * Each entry is the image URI for one card, and its size is the item count.
     */
    private List<String> mList;
    private Bitmap bitmap;
    private  CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    private UserInfo.InfoBean info;

    public CardAdapter(List<String> mList,Bitmap bitmap,UserInfo.InfoBean info) {
        this.mList = mList;
        this.bitmap=bitmap;
        this.info=info;
    }

    @Override
    public CardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_item, parent, false);
        // The helper sees the parent and the inflated view before the holder caches its child
        // views.
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new CardAdapter.ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(CardAdapter.ViewHolder holder, int position) {
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        holder.image.setImageURI(mList.get(position));
        holder.avatar.setImageURI(info.getAvatar());
        holder.qrCode.setImageBitmap(bitmap);
        // The invite code is rebuilt on every bind rather than once per holder.
        addView(holder.codeSet);

    }

    private void addView(LinearLayout codeSet) {
        // Recycled holders still contain the TextViews from their previous bind, so without this
        // clear the characters would pile up.
        codeSet.removeAllViews();
        // Each character of the invite code becomes its own white 13-size TextView; for "A7", "A"
        // is shown in the serif face and "7" keeps the default face with a 2 dp top margin.
        char array[]=info.getInviteCode().toCharArray();
        for(int i=0;i< info.getInviteCode().length();i++){
            String  code=String.valueOf(array[i]);
            // matches() needs the whole one-character string to fit, so only a single ASCII digit
            // counts as numeric.
            Pattern pattern=Pattern.compile("[0-9]");
            Matcher isNum=pattern.matcher(code);
            TextView textView=new TextView(codeSet.getContext());
            textView.setTextSize(13);
            textView.setTextColor(0xffffffff);
            if(isNum.matches()){
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DensityUtil.dip2px(2),0,0);
                textView.setText(code);
                textView.setLayoutParams(params);
            }else {
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setText(code);
                textView.setTypeface(Typeface.SERIF);
                textView.setLayoutParams(params);
            }
            codeSet.addView(textView);
        }

    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the four child views looked up once per inflated item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final SimpleDraweeView image;
        public final SimpleDraweeView avatar;
        public final ImageView qrCode;
        public final LinearLayout codeSet;


        public ViewHolder(View view) {
            super(view);
            avatar= view.findViewById(R.id.iv_user_avatar);
            qrCode=view.findViewById(R.id.iv_qrcode);
            image = (SimpleDraweeView) view.findViewById(R.id.image);
            codeSet= view.findViewById(R.id.codeSet);
        }
    }
}
