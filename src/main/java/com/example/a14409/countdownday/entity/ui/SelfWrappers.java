/*
 * Same three boolean flags and three strings as BottomNavigate, but a separate type, so a change
 * to one does not carry over to the other and neither can stand in for the other.
 */
package com.example.a14409.countdownday.entity.ui;

public class SelfWrappers {
	/**
	 * Booleans start false and strings null until set.
	 */
	private boolean Bottom;
	private boolean Dpflag;
	private String ImageUrl;
	private String NavigateTo;
	private String Text;
	private boolean Top;

	public void setBottom(boolean Bottom){
		this.Bottom = Bottom;
	}
	public boolean isBottom(){
		return this.Bottom;
	}
	public void setDpflag(boolean Dpflag){
		this.Dpflag = Dpflag;
	}
	public boolean isDpflag(){
		return this.Dpflag;
	}
	public void setImageUrl(String ImageUrl){
		this.ImageUrl = ImageUrl;
	}
	public String getImageUrl(){
		return this.ImageUrl;
	}
	public void setNavigateTo(String NavigateTo){
		this.NavigateTo = NavigateTo;
	}
	public String getNavigateTo(){
		return this.NavigateTo;
	}
	public void setText(String Text){
		this.Text = Text;
	}
	public String getText(){
		return this.Text;
	}
	public void setTop(boolean Top){
		this.Top = Top;
	}
	public boolean isTop(){
		return this.Top;
	}

	/**
	 * Shown through TabBeanResult.Detail's toString, which prints its selfWrappers list element by
	 * element.
	 */
	@Override
	public String toString() {
		return "SelfWrappers{" +
				"Bottom=" + Bottom +
				", Dpflag=" + Dpflag +
				", ImageUrl='" + ImageUrl + '\'' +
				", NavigateTo='" + NavigateTo + '\'' +
				", Text='" + Text + '\'' +
				", Top=" + Top +
				'}';
	}
}
