/*
 * Holds a result record of an integer code, a message, a success flag and a string payload, with
 * plain accessors and a toString that prints all four fields.
 */
package com.example.a14409.countdownday.entity;

import java.io.Serializable;

public class SuccessResult implements Serializable {
	/**
	 * Fixed serialization id: Java serialization checks it on read, so changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -9090767633830353622L;
	private int Code;
	private String Msg;
	private boolean Success;
	private String Data;

	public void setCode(int Code){
		this.Code = Code;
	}
	public int getCode(){
		return this.Code;
	}
	public void setMsg(String Msg){
		this.Msg = Msg;
	}
	public String getMsg(){
		return this.Msg;
	}
	public void setSuccess(boolean Success){
		this.Success = Success;
	}
	public boolean getSuccess(){
		return this.Success;
	}
	public void setData(String Data){
		this.Data = Data;
	}
	public String getData(){
		return this.Data;
	}

	@Override
	public String toString() {
		return "SuccessResult{" +
				"Code=" + Code +
				", Msg='" + Msg + '\'' +
				", Success=" + Success +
				", Data='" + Data + '\'' +
				'}';
	}
}
