/*
 * Plain holder for one entry of the list that hotornot.getall returns to the search screen. Each
 * private field has a getter and a setter that store and return it unchanged, and unset fields
 * stay 0 or null.
 */
package com.melnera.slidingexample;

public class Contact {
	private int id;
	private int pic;
	private String name;
	private String se;
	private String chahar;
	private String panj;
	private String shish;
	private int num;
	private String title;
	private String send;
	private int tag;
	private int like;
	private int pos;
	private int su;

	public int getId() {
		return id;
	}

	public int getpic() {
		return pic;
	}

	public int getsu() {
		return su;
	}


	public String getSE() {
		return se;
	}


	public String getCHAHAR() {
		return chahar;
	}


	public String getPANJ() {
		return panj;
	}
	
	public String getSHISH() {
		return shish;
	}

	public int getnum() {
		return num;
	}

	/**
	 * Decimal text of id: for example, 42 gives "42" and -7 gives "-7".
	 */
	public String getIdInString() {
		return Integer.toString(id);
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getSend() {
		return send;
	}

	public int getTag() {
		return tag;
	}

	public int getlike() {
		return like;
	}

	public int getpos() {
		return pos;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public void setpic(int Pic) {
		this.pic = Pic;
	}
	
	public void setsu(int SU) {
		this.su = SU;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public void setSE(String SE) {
		this.se = SE;
	}
	
	public void setCHAHAR(String CHAHAR) {
		this.chahar = CHAHAR;
	}
	
	public void setPANJ(String PANJ) {
		this.panj = PANJ;
	}
	
	public void setSHISH(String SHISH) {
		this.shish = SHISH;
	}

	public void setTitle(String Title) {
		this.title = Title;
	}

	public void setSend(String send) {
		this.send = send;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setlike(int i) {
		this.like = i;
	}

	public void setpos(int Pos) {
		this.pos = Pos;
	}
}
