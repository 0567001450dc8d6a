/*
 * Holds two boolean flags and a Bundle behind final getters and setters. The view hooks d, e, h
 * and i are empty and not final, so subclasses may override them.
 */
package com.google.android.gms.ads.n;

import android.os.Bundle;
import android.view.View;

import c.a.b.a.f.ke;

@ke
public abstract class i
{
  protected boolean a;
  protected boolean b;
  /**
   * a() returns this same Bundle, so whatever a caller puts in it changes this object's state.
   */
  protected Bundle c = new Bundle();
  
  public final Bundle a()
  {
    return this.c;
  }
  
  public final boolean b()
  {
    return this.b;
  }
  
  public final boolean c()
  {
    return this.a;
  }
  
  public void d(View view) {}
  
  public void e() {}
  
  public final void f(boolean value)
  {
    this.b = value;
  }
  
  public final void g(boolean value)
  {
    this.a = value;
  }
  
  public void h(View view) {}
  
  public void i(View view) {}
}
