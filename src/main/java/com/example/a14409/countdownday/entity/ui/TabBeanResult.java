/*
 * Result wrapper holding a code, a message and a Detail that groups two lists, BottomNavigate and
 * SelfWrappers; toString nests down through Detail into each list element's own toString.
 */
package com.example.a14409.countdownday.entity.ui;

import java.util.List;

public class TabBeanResult {

	private int Code;
	/**
	 * The field shares its name with the nested class; the accessors spell the type as
	 * TabBeanResult.Detail.
	 */
	private Detail Detail;
	private String Msg;

	public int getCode() {
		return Code;
	}

	public void setCode(int code) {
		Code = code;
	}

	public TabBeanResult.Detail getDetail() {
		return Detail;
	}

	public void setDetail(TabBeanResult.Detail detail) {
		Detail = detail;
	}

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String msg) {
		Msg = msg;
	}

	@Override
	public String toString() {
		return "TabBeanResult{" +
				"Code=" + Code +
				", Detail=" + Detail +
				", Msg='" + Msg + '\'' +
				'}';
	}

	/**
	 * Non-static inner class, so each Detail needs an enclosing TabBeanResult instance. Lists are
	 * stored and returned as given, null if never set.
	 */
	public class Detail {
		private List<BottomNavigate> bottomNavigate;
		private List<SelfWrappers> selfWrappers;

		public List<BottomNavigate> getBottomNavigate() {
			return bottomNavigate;
		}

		public List<SelfWrappers> getSelfWrappers() {
			return selfWrappers;
		}

		public void setBottomNavigate(List <BottomNavigate> bottomNavigate) {
			this.bottomNavigate = bottomNavigate;
		}

		public void setSelfWrappers(List <SelfWrappers> selfWrappers) {
			this.selfWrappers = selfWrappers;
		}

		@Override
		public String toString() {
			return "Detail{" +
					"bottomNavigate=" + bottomNavigate +
					", selfWrappers=" + selfWrappers +
					'}';
		}
	}
}
