/*
 * A ViewGroup that lays out only its first child, centred, and sizes itself to that child. With no
 * visible child, it sizes itself to the width and height its AdSize gives for the context. The ad
 * listener, size and unit id are read from and written to the g7 instance made in the constructor,
 * which every getter and setter uses.
 */
package com.google.android.gms.ads.p;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import c.a.b.a.f.g7;
import c.a.b.a.f.ji;
import c.a.b.a.f.ke;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

@ke
public final class b
  extends ViewGroup
{
  private g7 b;
  
  public AdListener getAdListener()
  {
    return this.b.b();
  }
  
  public AdSize getAdSize()
  {
    return this.b.c();
  }
  
  public String getAdUnitId()
  {
    return this.b.e();
  }
  
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    View child = getChildAt(0);
    // A GONE child is neither placed nor measured.
    if ((child != null) && (child.getVisibility() != View.GONE))
    {
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      // This centres the child. In a 320-wide group with a 300-wide child, childLeft is (320 -
      // 300) / 2 = 10, so the child spans 10 to 310. The coordinates are relative to this group,
      // which is why left is subtracted and not added.
      int childLeft = (right - left - childWidth) / 2;
      int childTop = (bottom - top - childHeight) / 2;
      child.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
    }
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int width = 0;
    int height = 0;
    View child = getChildAt(0);
    if ((child != null) && (child.getVisibility() != View.GONE))
    {
      // The child's measured size is valid only after measureChild runs, and onLayout relies on
      // the values stored here.
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = child.getMeasuredWidth();
      height = child.getMeasuredHeight();
    }
    else
    {
      AdSize adSize = null;
      // getAdSize is null while no size is set; then only the suggested minimums below set the
      // size.
      try
      {
        adSize = getAdSize();
      }
      catch (NullPointerException e)
      {
        ji.d("Unable to retrieve ad size.", e);
      }
      if (adSize != null)
      {
        Context context = getContext();
        width = adSize.d(context);
        height = adSize.b(context);
      }
    }
    // The size is first raised to the suggested minimums and then fitted to the specs by
    // resolveSize. Under AT_MOST 200, a wanted 320 becomes 200; under EXACTLY, the spec size wins.
    int measuredWidth = Math.max(width, getSuggestedMinimumWidth());
    int measuredHeight = Math.max(height, getSuggestedMinimumHeight());
    setMeasuredDimension(View.resolveSize(measuredWidth, widthMeasureSpec), View.resolveSize(measuredHeight, heightMeasureSpec));
  }
  
  public void setAdListener(AdListener adListener)
  {
    this.b.l(adListener);
  }
  
  public void setAdSize(AdSize adSize)
  {
    this.b.m(adSize);
  }
  
  public void setAdUnitId(String adUnitId)
  {
    this.b.n(adUnitId);
  }
  
  protected b(Context context)
  {
    super(context);
    this.b = new g7();
  }
}
