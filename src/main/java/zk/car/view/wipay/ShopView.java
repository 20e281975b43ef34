/*
 * Draws a four-tab shop screen (cars, tyres, colours, engines) and turns taps on it into purchases
 * and equipment changes, which are written to the static fields of Achievement and saved with
 * Achievement.SetData. Each tab lays its items side by side 480 units apart and slides one item
 * into view at a time. down starts a slide, and deal, called once per frame, advances it and
 * recomputes the property bars, the tab highlight and Achievement.Property. draw both paints the
 * frame and sets isAdorn from ownership, and down reads isAdorn to choose between buying and
 * equipping, so a tap acts on the state of the last drawn frame. ImageInit must run before draw or
 * removeBitmap, because every texture field stays null until it does.
 */
package zk.car.view.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.activity.wipay.MainActivity;
import zk.car.data.wipay.Achievement;
import zk.car.utlis.wipay.TextTureSp;
import zk.car.utlis.wipay.Utils;

public class ShopView
{
	/**
	 * Asset folder prefixed to every image path loaded below.
	 */
	private String ImgName="imgs/shop/";
	private TextTureSp interfaces;//商店页面
	private TextTureSp arrow;//商店页面的箭头
	private TextTureSp property;//属性文字
	public TextTureSp gang;//斜杠
	private TextTureSp lineG;//绿色属性条
	private TextTureSp lineR;//红色属性条
	private TextTureSp lineY;//黄色属性条
	private TextTureSp light;//选择项时的高亮框
	/**
	 * Five images per car. draw shows index BuyCar[car]-1, or index 0 while the car is unbought,
	 * and the colour tab shows index oil.
	 */
	private TextTureSp[] maz=new TextTureSp[5];//车1图
	private TextTureSp[] bmw=new TextTureSp[5];//车2图
	private TextTureSp[] audi=new TextTureSp[5];//车3图
	private TextTureSp[] pors=new TextTureSp[5];//车4图
	private TextTureSp[] lamb=new TextTureSp[5];//车5图
	/**
	 * Four tyre images drawn 480 apart starting from tyre_px.
	 */
	private TextTureSp[] tyre=new TextTureSp[4];//商店轮胎
	/**
	 * Six swatches for the colour tab; hp holds the four engine images, which tab 4 draws at the
	 * same tyre_px offsets as the tyres.
	 */
	private TextTureSp[] color=new TextTureSp[6];//商店颜色
	private TextTureSp[] hp=new TextTureSp[4];//商店发动机
	private TextTureSp buy,adorn;//购买文字标识;
	private TextTureSp tureSpHave;//已购买文字
	private TextTureSp noMoneySp;//金钱不足文字
	public TextTureSp isAcSp;//已装备文字
	private TextTureSp xfpSp;//限免
	/**
	 * Bar lengths in property units; draw scales each bar image by 0.1 per unit, so a value of 6
	 * draws the bar at 0.6 size.
	 */
	private int pro1,pro2,pro3;//属性条数
	/**
	 * 1 cars, 2 tyres, 3 colours, 4 engines. It also picks the highlight x in dealLight and
	 * decides which strip a slide moves.
	 */
	private byte shopNub;//商店的几大选项
	/**
	 * 1-based index of the item currently centred on each tab; left and right taps step it by one
	 * as they start a slide.
	 */
	private int shopCar,shopLunT,shopFaHu,shopColor;//商店选择的类型
	/**
	 * x of the first car. Car k is drawn at car_px+(k-1)*480, so car k is centred when car_px =
	 * 60-(k-1)*480, which runs from 60 for car 1 down to -1860 for car 5.
	 */
	private float car_px;//3车的位置
	/**
	 * Shared by the tyre and engine tabs. Item n is centred at 120-(n-1)*480, and right slides
	 * stop at -1320, the fourth item.
	 */
	private float tyre_px;//4轮子的位置
	/**
	 * Colour strip offset with centred positions at 120-(n-1)*480; right slides stop at -1800,
	 * four pages past the start.
	 */
	private float oil_px;//颜色的位置
	
	/**
	 * Units slid so far in the current slide; it reaches 480 after 24 steps of 20 and is then
	 * reset.
	 */
	private int count;//计数器
	public int c;//选中项
	/**
	 * x of the highlight frame over the active tab button, set from shopNub by dealLight.
	 */
	private  float k_x;//选中时键的位置
	
	/**
	 * isCML moves the strip right to bring in the previous item, and isCMR moves it left to bring
	 * in the next one.
	 */
	private boolean isCML,isCMR;//是否在移动
	/**
	 * Set by draw on every frame from the ownership of the centred item. When true, the bottom
	 * button shows and performs equip; otherwise it shows and performs buy.
	 */
	private boolean isAdorn;//是否要装备
	/**
	 * While true, the not-enough-money label is drawn and the next tap anywhere only clears it.
	 */
	private boolean isNoMoney;//是否金钱不足
	
	/**
	 * Index into the current car's image array shown on the colour tab. It starts at the current
	 * car's BuyCar value, is reset to 0 when the colour tab opens, and moves by one when each
	 * colour slide ends.
	 */
	private int oil;//颜色的类型
	/**
	 * Base values per car, read at row NubCar-1. Column 0 is raised by the tyre level NumCarLT,
	 * column 2 by the engine level NumCarFH, and NumsPlus is added to all three.
	 */
	private final int[][]CarsPro={{3,3,1},
										            {3,4,1},
										            {4,5,3},
										            {4,6,2},
										            {5,8,3}};
	/**
	 * Hit rectangles use the same fixed layout coordinates as draw; R_fc1 to R_fc4 select the four
	 * tabs.
	 */
	private RectF R_fc1=new RectF(14,66,95,146);//菜单1点击
	private RectF R_fc2=new RectF(134,66,218,146);//菜单2点击
	private RectF R_fc3=new RectF(260,66,344,146);//菜单3点击
	private RectF R_fc4=new RectF(381,66,468,146);//菜单4点击
	/**
	 * down swallows taps inside this rectangle and getProtF without taking any action.
	 */
	private RectF getMoneyRectF=new RectF(351,514,480,618);//点击获取金币按钮
	private RectF getProtF=new RectF(351,618,480,718);//点击获取道具按钮
	/**
	 * Covers the same area where draw places the buy or equip label.
	 */
	private RectF R_fc5=new RectF(255,729,480,800);//购买及装备
	/**
	 * The two halves of the item area: a tap on the left steps to the previous item, a tap on the
	 * right to the next.
	 */
	private RectF R_left=new RectF(0,165,240,480);//左边点
	private RectF R_right=new RectF(241,165,480,480);//右边点
	/**
	 * Digit images passed to Utils.drawNumber for the coin total and the prices.
	 */
	public static TextTureSp[] txNum=new TextTureSp[10];//金币图片
	/**
	 * Prices are indexed by item number minus one. The fifth car, fourth tyre and fourth engine
	 * are requested through MainActivity's handler instead of being paid in coins.
	 */
	private int[] Carsprice={10000,20000,30000,50000,139000};//汽车价格
	private int[] CarsLT={2000,3000,5000,8000};//轮胎价格
	/**
	 * The colour price is looked up at shopColor-1 when buying.
	 */
	private int[] CarsKQ={1000,1000,1000,1000,1000,1000,1000};//颜色价格
	private int[] CarsFH={4000,6000,10000,15000};//发动机价格
	/**
	 * Tapping the coin counter sends message 3 to MainActivity's handler.
	 */
	private RectF R_coin=new RectF(270,0,480,40);
	/**
	 * The constructor only resets state; textures are loaded later by ImageInit.
	 */
	public ShopView()
	{
		ValueInit();
	}
	/**
	 * Loads every texture except the car images and then calls carImageInit, so a single call
	 * prepares all images that draw and removeBitmap use.
	 */
	public void ImageInit()
	{
		interfaces=new TextTureSp(Utils.getAssetImage(ImgName+"shopface.jpg"));
		arrow=new TextTureSp(Utils.getAssetImage(ImgName+"jiantou.png"));
		property=new TextTureSp(Utils.getAssetImage(ImgName+"property.png"));
		light=new TextTureSp(Utils.getAssetImage(ImgName+"kuang_.png"));
		lineG=new TextTureSp(Utils.getAssetImage(ImgName+"1.png"));
		lineR=new TextTureSp(Utils.getAssetImage(ImgName+"2.png"));
		lineY=new TextTureSp(Utils.getAssetImage(ImgName+"3.png"));
		buy=new TextTureSp(Utils.getAssetImage(ImgName+"goumai.png"));
		adorn=new TextTureSp(Utils.getAssetImage(ImgName+"zhuangbei.png"));
		tyre[0]=new TextTureSp(Utils.getAssetImage(ImgName+"lun1.png"));
		tyre[1]=new TextTureSp(Utils.getAssetImage(ImgName+"lun2.png"));
		tyre[2]=new TextTureSp(Utils.getAssetImage(ImgName+"lun3.png"));
		tyre[3]=new TextTureSp(Utils.getAssetImage(ImgName+"lun4.png"));
		color[0]=new TextTureSp(Utils.getAssetImage(ImgName+"co_1.png"));
		color[1]=new TextTureSp(Utils.getAssetImage(ImgName+"co_2.png"));
		color[2]=new TextTureSp(Utils.getAssetImage(ImgName+"co_3.png"));
		color[3]=new TextTureSp(Utils.getAssetImage(ImgName+"co_4.png"));
		color[4]=new TextTureSp(Utils.getAssetImage(ImgName+"co_5.png"));
		color[5]=new TextTureSp(Utils.getAssetImage(ImgName+"co_6.png"));
		hp[0]=new TextTureSp(Utils.getAssetImage(ImgName+"mo1.png"));
		hp[1]=new TextTureSp(Utils.getAssetImage(ImgName+"mo2.png"));
		hp[2]=new TextTureSp(Utils.getAssetImage(ImgName+"mo3.png"));
		hp[3]=new TextTureSp(Utils.getAssetImage(ImgName+"mo4.png"));
		
		txNum[0]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_01.png"));
		txNum[1]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_02.png"));
		txNum[2]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_03.png"));
		txNum[3]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_04.png"));
		txNum[4]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_05.png"));
		txNum[5]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_06.png"));
		txNum[6]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_07.png"));
		txNum[7]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_08.png"));
		txNum[8]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_09.png"));
		txNum[9]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_10.png"));
		tureSpHave=new TextTureSp(Utils.getAssetImage(ImgName+"yigoumai.png"));
		noMoneySp=new TextTureSp(Utils.getAssetImage(ImgName+"buzu.png"));
		gang=new TextTureSp(Utils.getAssetImage(ImgName+"xiegang.png"));
		isAcSp=new TextTureSp(Utils.getAssetImage(ImgName+"yizhuangbei.png"));
		xfpSp=new TextTureSp(Utils.getAssetImage(ImgName+"xfp.png"));
		carImageInit();
	}
	/**
	 * Loads the five images of each car; file suffixes p1 to p5 land at indices 0 to 4.
	 */
	public void carImageInit()
	{
		maz[0]=new TextTureSp(Utils.getAssetImage(ImgName+"maz_p1.png"));
		maz[1]=new TextTureSp(Utils.getAssetImage(ImgName+"maz_p2.png"));
		maz[2]=new TextTureSp(Utils.getAssetImage(ImgName+"maz_p3.png"));
		maz[3]=new TextTureSp(Utils.getAssetImage(ImgName+"maz_p4.png"));
		maz[4]=new TextTureSp(Utils.getAssetImage(ImgName+"maz_p5.png"));
		bmw[0]=new TextTureSp(Utils.getAssetImage(ImgName+"bmw_p1.png"));
		bmw[1]=new TextTureSp(Utils.getAssetImage(ImgName+"bmw_p2.png"));
		bmw[2]=new TextTureSp(Utils.getAssetImage(ImgName+"bmw_p3.png"));
		bmw[3]=new TextTureSp(Utils.getAssetImage(ImgName+"bmw_p4.png"));
		bmw[4]=new TextTureSp(Utils.getAssetImage(ImgName+"bmw_p5.png"));
		audi[0]=new TextTureSp(Utils.getAssetImage(ImgName+"audi_p1.png"));
		audi[1]=new TextTureSp(Utils.getAssetImage(ImgName+"audi_p2.png"));
		audi[2]=new TextTureSp(Utils.getAssetImage(ImgName+"audi_p3.png"));
		audi[3]=new TextTureSp(Utils.getAssetImage(ImgName+"audi_p4.png"));
		audi[4]=new TextTureSp(Utils.getAssetImage(ImgName+"audi_p5.png"));
		pors[0]=new TextTureSp(Utils.getAssetImage(ImgName+"pors_p1.png"));
		pors[1]=new TextTureSp(Utils.getAssetImage(ImgName+"pors_p2.png"));
		pors[2]=new TextTureSp(Utils.getAssetImage(ImgName+"pors_p3.png"));
		pors[3]=new TextTureSp(Utils.getAssetImage(ImgName+"pors_p4.png"));
		pors[4]=new TextTureSp(Utils.getAssetImage(ImgName+"pors_p5.png"));
		lamb[0]=new TextTureSp(Utils.getAssetImage(ImgName+"lamb_p1.png"));
		lamb[1]=new TextTureSp(Utils.getAssetImage(ImgName+"lamb_p2.png"));
		lamb[2]=new TextTureSp(Utils.getAssetImage(ImgName+"lamb_p3.png"));
		lamb[3]=new TextTureSp(Utils.getAssetImage(ImgName+"lamb_p4.png"));
		lamb[4]=new TextTureSp(Utils.getAssetImage(ImgName+"lamb_p5.png"));
	}
	/**
	 * Resets the screen to the car tab with the equipped car centred, and recomputes
	 * Achievement.Property from the equipped car and the stored tyre and engine levels.
	 */
	public void ValueInit()
	{
		c=0;
		shopNub=1;
		count=0;
		k_x=-19;
		// Example: NubCar=3 gives 60-2*480 = -900, which puts car 3 at x 60.
		car_px=60-(Achievement.NubCar-1)*480;
		tyre_px=120;
		oil_px=120;
		isCML=false;
		isCMR=false;
		// Property[0] includes the tyre level and Property[2] the engine level, while Property[1]
		// depends only on the car and NumsPlus.
		Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+Achievement.NumCarLT+Achievement.NumsPlus;
		Achievement.Property[1]=CarsPro[Achievement.NubCar-1][1]+Achievement.NumsPlus;
		Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+Achievement.NumsPlus+Achievement.NumCarFH;
		
		// These start values are replaced on the next deal, because dealCarMove recomputes pro1 to
		// pro3 from car_px on every tick.
		pro1=Achievement.Property[0]+Achievement.NumsPlus;
		pro2=Achievement.Property[1]+Achievement.NumsPlus;
		pro3=Achievement.Property[2]+Achievement.NumsPlus;
		// Current colour value of the equipped car, used as the image index on the colour tab.
		oil=Achievement.BuyCar[Achievement.NubCar-1];
		shopCar=Achievement.NubCar;
		shopLunT=1;
		shopFaHu=1;
		shopColor=1;
		isAdorn=true;
		isNoMoney=false;
	}
	/**
	 * Paints one frame and, as a side effect, sets isAdorn for the centred item of the active tab.
	 */
	public void draw(Canvas canvas) 
	{
		interfaces.drawTexture(canvas, 0, 0,null);
		// Coin total at the top right.
		Utils.drawNumber(canvas, txNum,Achievement.Money, 316, 9, 20);
		// isAdorn still holds the previous frame's value here, because the tab switches below only
		// update it afterwards.
		if(isAdorn)adorn.drawTexture(canvas, 255, 729, Utils.p);
		else buy.drawTexture(canvas, 255, 729, Utils.p);
		light.drawTexture(canvas, k_x, 27, null);
		// Car tab: the five cars are laid side by side 480 apart, and only the one near x 60 is on
		// screen.
		if(shopNub==1)
		{
			if(Achievement.BuyCar[0]>0)maz[Achievement.BuyCar[0]-1].drawTextureScale(canvas, car_px, 250, 0.8f, null);
			else maz[0].drawTextureScale(canvas, car_px, 250, 0.8f, null);
			if(Achievement.BuyCar[1]>0)bmw[Achievement.BuyCar[1]-1].drawTextureScale(canvas, 480+car_px, 250, 0.8f, null);
			else bmw[0].drawTextureScale(canvas, 480+car_px, 250, 0.8f, null);
			if(Achievement.BuyCar[2]>0)audi[Achievement.BuyCar[2]-1].drawTextureScale(canvas, 960+car_px, 250, 0.8f, null);
			else audi[0].drawTextureScale(canvas, 960+car_px, 250, 0.8f, null);
			if(Achievement.BuyCar[3]>0)pors[Achievement.BuyCar[3]-1].drawTextureScale(canvas, 1440+car_px, 250, 0.8f, null);
			else pors[0].drawTextureScale(canvas, 1440+car_px, 250, 0.8f, null);
			if(Achievement.BuyCar[4]>0)lamb[Achievement.BuyCar[4]-1].drawTextureScale(canvas, 1920+car_px, 250, 0.8f, null);
			else lamb[0].drawTextureScale(canvas, 1920+car_px, 250, 0.8f, null);
			property.drawTexture(canvas, 10, 490, null);//属性框
			// The bars show pro1 to pro3, which follow the centred car through dealCarMove rather
			// than the equipped one.
			lineG.drawTextureScale(canvas, 94, 499, 0.1f*pro1, null);
			lineR.drawTextureScale(canvas, 94, 555, 0.1f*pro2, null);
			lineY.drawTextureScale(canvas, 94, 610, 0.1f*pro3, null);
			// An unbought car shows its price and the buy button. An owned car shows price 0 and
			// either the equipped label, if it is NubCar, or the owned label.
			switch (shopCar)
			{
				case 1:
					if(Achievement.BuyCar[0]<1)
					{
						Utils.drawNumber(canvas, txNum,Carsprice[0], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						if(Achievement.NubCar==1)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
						isAdorn=true;
					}
					break;
				case 2:
					if(Achievement.BuyCar[1]<1)
					{
						Utils.drawNumber(canvas, txNum,Carsprice[1], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						if(Achievement.NubCar==2)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
						isAdorn=true;
					}
					break;
				case 3:
					if(Achievement.BuyCar[2]<1)
					{
						Utils.drawNumber(canvas, txNum,Carsprice[2], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						if(Achievement.NubCar==3)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
						isAdorn=true;
					}
					break;
				case 4:
					if(Achievement.BuyCar[3]<1)
					{
						Utils.drawNumber(canvas, txNum,Carsprice[3], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						if(Achievement.NubCar==4)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
						isAdorn=true;
					}
					break;
				case 5:
					if(Achievement.BuyCar[4]<1)
					{
						// Car 5 shows the xfpSp label instead of a coin price.
						xfpSp.drawTexture(canvas, 158, 690,null);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						if(Achievement.NubCar==5)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
						isAdorn=true;
					}
					break;
			}
		}
		else if(shopNub==2)
		{
			property.drawTexture(canvas, 10, 490, null);//属性框
			tyre[0].drawTexture(canvas, tyre_px, 200, null);
			tyre[1].drawTexture(canvas, tyre_px+480, 200, null);
			tyre[2].drawTexture(canvas, tyre_px+960, 200, null);
			tyre[3].drawTexture(canvas, tyre_px+1440, 200, null);
			// Tyre n counts as owned when BuyTyre[n-1] is at least 1, and as equipped when
			// NumCarLT equals n.
			switch (shopLunT)
			{
				case 1:
					if(Achievement.BuyTyre[0]<1)
					{
						Utils.drawNumber(canvas, txNum,CarsLT[0], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						isAdorn=true;
						if(Achievement.NumCarLT==1)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 2:
					if(Achievement.BuyTyre[1]<1)
					{
						Utils.drawNumber(canvas, txNum,CarsLT[1], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						isAdorn=true;
						if(Achievement.NumCarLT==2)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 3:
					if(Achievement.BuyTyre[2]<1)
					{
						Utils.drawNumber(canvas, txNum,CarsLT[2], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						isAdorn=true;
						if(Achievement.NumCarLT==3)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 4:
					if(Achievement.BuyTyre[3]<1)
					{
						// The fourth tyre shows xfpSp in place of a price.
						xfpSp.drawTexture(canvas, 158, 690,null);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						isAdorn=true;
						if(Achievement.NumCarLT==4)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 5:
					if(Achievement.BuyTyre[4]<1)
					{
						xfpSp.drawTexture(canvas, 158, 690,null);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						isAdorn=true;
						if(Achievement.NumCarLT==5)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
			}
			// The green bar previews the equipped car with the centred tyre: base + shopLunT +
			// NumsPlus. For example, car 2 with tyre 3 and NumsPlus 0 gives 3+3=6 and a 0.6 scale.
			lineG.drawTextureScale(canvas, 94, 499, 0.1f*(CarsPro[Achievement.NubCar-1][0]+shopLunT+Achievement.NumsPlus), null);
			lineR.drawTextureScale(canvas, 94, 555, 0.1f*pro2, null);
			lineY.drawTextureScale(canvas, 94, 610, 0.1f*pro3, null);
		}
		else if(shopNub==3)
		{
			// Six colour swatches 480 apart, with the centred one at x 120.
			color[0].drawTexture(canvas, oil_px, 200, null);
			color[1].drawTexture(canvas, oil_px+480, 200, null);
			color[2].drawTexture(canvas, oil_px+960, 200, null);
			color[3].drawTexture(canvas, oil_px+1440, 200, null);
			color[4].drawTexture(canvas, oil_px+1920, 200, null);
			color[5].drawTexture(canvas, oil_px+2400, 200, null);
			// Shows the current car in image variant oil.
			switch (Achievement.NubCar)
			{
				case 1:
					maz[oil].drawTexture(canvas,10,420,null);
					break;
				case 2:
					bmw[oil].drawTexture(canvas,10,420,null);
					break;
				case 3:
					audi[oil].drawTexture(canvas,10,420,null);
					break;
				case 4:
					pors[oil].drawTexture(canvas,10,420,null);
					break;
				case 5:
					lamb[oil].drawTexture(canvas,10,420,null);
					break;
			}
			// A colour counts as owned only when it equals the value stored in BuyCar for the
			// current car. For that colour, isAdorn is true and the owned label appears; every
			// other colour shows a price.
			switch (shopColor)
			{
				case 0: 
					if(Achievement.BuyCar[Achievement.NubCar-1]!=0)
					{
						Utils.drawNumber(canvas, txNum,CarsKQ[0], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						isAdorn=true;
						tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 1: 
					if(Achievement.BuyCar[Achievement.NubCar-1]!=1)
					{
						Utils.drawNumber(canvas, txNum,CarsKQ[0], 158, 690, 24);
						isAdorn=false;
						System.out.println("1 false");
					}
					else 
					{
						isAdorn=true;
						tureSpHave.drawTexture(canvas, 318, 398,null);
						System.out.println("1 true");
					}
					break;
				case 2:
					if(Achievement.BuyCar[Achievement.NubCar-1]!=2)
					{
						Utils.drawNumber(canvas, txNum,CarsKQ[1], 158, 690, 24);
						isAdorn=false;
						System.out.println(" 2 false");
					}
					else 
					{
						isAdorn=true;
						tureSpHave.drawTexture(canvas, 318, 398,null);
						System.out.println("2 true");
					}
					break;
				case 3:
					if(Achievement.BuyCar[Achievement.NubCar-1]!=3)
					{
						Utils.drawNumber(canvas, txNum,CarsKQ[2], 158, 690, 24);
						isAdorn=false;
						System.out.println("3 false");
					}
					else 
					{
						System.out.println("3 true");
						isAdorn=true;
						tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 4:
					if(Achievement.BuyCar[Achievement.NubCar-1]!=4)
					{
						Utils.drawNumber(canvas, txNum,CarsKQ[3], 158, 690, 24);
						isAdorn=false;
					}
					else 
					{
						isAdorn=true;
						tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 5:
					if(Achievement.BuyCar[Achievement.NubCar-1]!=5)
					{
						Utils.drawNumber(canvas, txNum,CarsKQ[4], 158, 690, 24);
						isAdorn=false;
					}
					else 
					{
						isAdorn=true;
						tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 6:
					if(Achievement.BuyCar[Achievement.NubCar-1]!=6)
					{
						Utils.drawNumber(canvas, txNum,CarsKQ[5], 158, 690, 24);
						isAdorn=false;
					}
					else 
					{
						isAdorn=true;
						tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
			}
		}
		else if(shopNub==4)
		{
			property.drawTexture(canvas, 10, 490, null);//属性框
			hp[0].drawTexture(canvas, tyre_px, 200, null);
			hp[1].drawTexture(canvas, tyre_px+480, 200, null);
			hp[2].drawTexture(canvas, tyre_px+960, 200, null);
			hp[3].drawTexture(canvas, tyre_px+1440, 200, null);
			// Engine slot n is stored as NumCarFH n+1, so slot 1 counts as equipped when NumCarFH
			// is 2.
			switch (shopFaHu)
			{
				case 1:
					if(Achievement.BuyHp[0]<1)
					{
						Utils.drawNumber(canvas, txNum,CarsFH[0], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						isAdorn=true;
						if(Achievement.NumCarFH==2)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 2:
					if(Achievement.BuyHp[1]<1)
					{
						Utils.drawNumber(canvas, txNum,CarsFH[1], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						isAdorn=true;
						if(Achievement.NumCarFH==3)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 3:
					if(Achievement.BuyHp[2]<1)
					{
						Utils.drawNumber(canvas, txNum,CarsFH[2], 158, 690, 24);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						isAdorn=true;
						if(Achievement.NumCarFH==4)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 4:
					if(Achievement.BuyHp[3]<1)
					{
						// The fourth engine shows xfpSp in place of a price.
						xfpSp.drawTexture(canvas, 158, 690,null);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						isAdorn=true;
						if(Achievement.NumCarFH==5)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
				case 5:
					if(Achievement.BuyHp[4]<1)
					{
						xfpSp.drawTexture(canvas, 158, 690,null);
						isAdorn=false;
					}
					else
					{
						Utils.drawNumber(canvas, txNum,0, 158, 690, 24);
						isAdorn=true;
						if(Achievement.NumCarFH==6)isAcSp.drawTexture(canvas, 318, 398,null);
						else tureSpHave.drawTexture(canvas, 318, 398,null);
					}
					break;
			}
			lineG.drawTextureScale(canvas, 94, 499, 0.1f*pro1, null);
			lineR.drawTextureScale(canvas, 94, 555, 0.1f*pro2, null);
			// The yellow bar previews the centred engine with the same n+1 mapping. For example,
			// car 1 (base 1) with slot 2 and NumsPlus 0 gives 1+2+1=4 and a 0.4 scale.
			lineY.drawTextureScale(canvas, 94, 610, 0.1f*(CarsPro[Achievement.NubCar-1][2]+shopFaHu+1+Achievement.NumsPlus), null);
		}
		arrow.drawTexture(canvas, 10, 290, null);//箭头
		// The same arrow image, turned 180 degrees for the right side.
		arrow.drawTexture_(canvas, 423, 290, 180f);//箭头
		// Drawn last so that it lies over everything else.
		if(isNoMoney)noMoneySp.drawTexture(canvas, 39, 344, null);
	}
	/**
	 * Per-frame update. dealisAdorn runs first so that Achievement.Property reflects any equip
	 * made by the last tap.
	 */
	public void deal()
	{
		dealisAdorn();
		dealLight();
		dealCarMove();
	}
	/**
	 * Rebuilds all three properties from the equipped car and the stored tyre and engine levels,
	 * so an equip tap that changes NubCar takes effect here on the next tick.
	 */
	private void dealisAdorn()
	{
		Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+Achievement.NumCarLT+Achievement.NumsPlus;
		Achievement.Property[1]=CarsPro[Achievement.NubCar-1][1]+Achievement.NumsPlus;
		Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+Achievement.NumCarFH+Achievement.NumsPlus;
	}
	/**
	 * The four x values put the frame over the four tab buttons; any other shopNub leaves k_x
	 * unchanged.
	 */
	public void dealLight()//计算按键点亮的位置
	{
		switch (shopNub)
		{
			case 1:
				k_x=-19;
				break;
			case 2:
				k_x=102;
				break;
			case 3:
				k_x=227;
				break;
			case 4:
				k_x=350;
				break;
		}
	}
	/**
	 * Advances an active slide by 20 units per call, then derives pro1 to pro3 from car_px whether
	 * or not a slide is running.
	 */
	public void dealCarMove()//汽车移动
	{
		if(isCML)
		{
			switch (shopNub)
			{
				case 1:
					car_px+=20;
					break;
				case 2:
				case 4:
					tyre_px+=20;
					break;
				case 3:
					oil_px+=20;
					break;
			}
			// count must hit exactly 480, so the step has to divide 480; with a step of 20, a
			// slide takes 24 calls.
			count+=20;
			if(count==480)
			{
				count=0;
				isCML=false;
				// The colour image index changes only once a slide has finished.
				if(shopNub==3)oil--;
			}
		}
		else if(isCMR)
		{
			switch (shopNub)
			{
				case 1:
					car_px-=20;
					break;
				case 2:
				case 4:
					tyre_px-=20;
					break;
				case 3:
					oil_px-=20;
					break;
			}
			count+=20;
			if(count==480)
			{
				count=0;
				isCMR=false;
				if(shopNub==3)oil++;
			}
		}
		// Integer conversion truncates toward zero, so car_px 60 gives 0 (car 1) and -900 gives
		// -960/480 = -2 (car 3). Mid-slide, -100 gives -160/480 = -0.33, truncated to 0, so the
		// bars switch to car 2 only when car_px reaches -420.
		switch ((int)((car_px-60)/480))
		{
			case 0:
				pro1=CarsPro[0][0]+Achievement.NumCarLT+Achievement.NumsPlus;
				pro2=CarsPro[0][1]+Achievement.NumsPlus;
				pro3=CarsPro[0][2]+Achievement.NumCarFH+Achievement.NumsPlus;
				break;
			case -1:
				pro1=CarsPro[1][0]+Achievement.NumCarLT+Achievement.NumsPlus;
				pro2=CarsPro[1][1]+Achievement.NumsPlus;
				pro3=CarsPro[1][2]+Achievement.NumCarFH+Achievement.NumsPlus;
				break;
			case -2:
				pro1=CarsPro[2][0]+Achievement.NumCarLT+Achievement.NumsPlus;
				pro2=CarsPro[2][1]+Achievement.NumsPlus;
				pro3=CarsPro[2][2]+Achievement.NumCarFH+Achievement.NumsPlus;
				break;
			case -3:
				pro1=CarsPro[3][0]+Achievement.NumCarLT+Achievement.NumsPlus;
				pro2=CarsPro[3][1]+Achievement.NumsPlus;
				pro3=CarsPro[3][2]+Achievement.NumCarFH+Achievement.NumsPlus;
				break;
			case -4:
				pro1=CarsPro[4][0]+Achievement.NumCarLT+Achievement.NumsPlus;
				pro2=CarsPro[4][1]+Achievement.NumsPlus;
				pro3=CarsPro[4][2]+Achievement.NumCarFH+Achievement.NumsPlus;
				break;
		}
	}
	/**
	 * Handles one tap, where the first matching check wins. While the not-enough-money label is
	 * shown, a tap only dismisses it, and tab switches are ignored while a slide runs.
	 */
	public void down(int x,int y)//按键按下
	{
		if(isNoMoney)isNoMoney=false;
		else
		{
			if(getMoneyRectF.contains(x, y)||getProtF.contains(x, y))
			{
				//获取金币、道具区域不响应点击
			}
			else if(R_coin.contains(x, y))MainActivity.mHandler.sendEmptyMessage(3);
			else if(MenuView.R_return.contains(x, y))//返回
			{
				GameView.sond.playPool(4);
				MenuView.MENU=MenuView.MENU_ADD_S_MENU;
				SceneView.menu.count=0;
				SceneView.menu.gameStoMenu();
			}
			else if(R_fc1.contains(x, y)&&!isCML&&!isCMR)//菜单1
			{
				GameView.sond.playPool(4);
				// Reopening the car tab centres the equipped car again, using the same formula as
				// ValueInit.
				car_px=60-(Achievement.NubCar-1)*480;
				shopNub=1;
				shopCar=Achievement.NubCar;
			}
			else if(R_fc2.contains(x, y)&&!isCML&&!isCMR)//菜单2
			{
				GameView.sond.playPool(4);
				tyre_px=120;
				shopNub=2;
				shopLunT=1;
			}
			else if(R_fc3.contains(x, y)&&!isCML&&!isCMR)//菜单3
			{
				GameView.sond.playPool(4);
				oil_px=120;
				System.out.println(oil_px);
				// Opening the colour tab shows image variant 0 and puts the first swatch in the
				// centre.
				oil=0;
				shopColor=1;
				shopNub=3;
			}
			else if(R_fc4.contains(x, y)&&!isCML&&!isCMR)//菜单4
			{
				GameView.sond.playPool(4);
				tyre_px=120;
				shopNub=4;
				shopFaHu=1;
			}
			else if(R_left.contains(x, y))//左
			{
				GameView.sond.playPool(4);
				// Each tab starts a left slide only when it is at rest on an item boundary and not
				// on the first item. Mid-slide offsets are never a multiple of 480 from the start,
				// so this check also blocks a second slide.
				switch (shopNub)
				{
					case 1:
						if(!isCML)
						{
							// The float remainder is exact, because every offset is a multiple of
							// 20.
							if(car_px!=60&&(car_px-60)%480==0)
							{
								isCML=true;
								shopCar--;	
							}
						}
						break;
					case 2:
						if(!isCML)
						{
							if(tyre_px!=120&&(tyre_px-120)%480==0)
							{
								isCML=true;
								shopLunT--;	
							}
						}
						break;
					case 3:
						if(!isCML)
						{
							if(oil_px!=120&&(oil_px-120)%480==0)
							{
								isCML=true;
								shopColor--;
								System.out.println("shopColor ="+shopColor);
							}
						}
						break;
					case 4:
						if(!isCML)
						{
							if(tyre_px!=120&&(tyre_px-120)%480==0)
							{
								isCML=true;
								shopFaHu--;
							}
						}
						break;
				}
			}
			else if(R_right.contains(x, y))//右
			{
				GameView.sond.playPool(4);
				// Right slides use the same boundary test and stop at the last reachable item:
				// -1860 for car 5, -1320 for the fourth tyre or engine, and -1800 for the fifth
				// colour.
				switch (shopNub)
				{
				case 1:
						if(!isCMR)
						{
							if(car_px!=-1860&&(car_px-60)%480==0)
							{
								isCMR=true;
								shopCar++;	
								System.out.println("luntai ="+shopCar);
							}
						}
						break;
					case 2:
						if(!isCMR)
						{
							if(tyre_px!=-1320&&(tyre_px-120)%480==0)
							{
								isCMR=true;
								shopLunT++;	
							}
						}
						break;
					case 3:
						if(!isCMR)
						{
							if(oil_px!=-1800&&(oil_px-120)%480==0)
							{
								isCMR=true;
								shopColor++;
								System.out.println("shopColor ="+shopColor);
							}
						}
						break;
					case 4:
						if(!isCMR)
						{
							if(tyre_px!=-1320&&(tyre_px-120)%480==0)
							{
								isCMR=true;
								shopFaHu++;
							}
						}
						break;
				}
			}
			else if(R_fc5.contains(x, y))//点击购买或者装备
			{
				// isAdorn reflects the item that was centred when draw last ran, so equip applies
				// only to items that draw found owned.
				if(isAdorn)//装备
				{
					GameView.sond.playPool(5);
					switch (shopNub)
					{
						// Only NubCar changes here; Achievement.Property catches up in dealisAdorn
						// on the next deal.
						case 1: Achievement.NubCar=shopCar;break;
						case 2:
							switch (shopLunT)
							{
								case 1:
									// Equipping tyre n stores NumCarLT=n and sets Property[0] to
									// the base value plus n, as buying it does.
									Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+1+Achievement.NumsPlus;
									Achievement.NumCarLT=1;
									break;
								case 2:
									Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+2+Achievement.NumsPlus;
									Achievement.NumCarLT=2;
									break;
								case 3:
									Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+3+Achievement.NumsPlus;
									Achievement.NumCarLT=3;
									break;
								case 4:
									Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+4+Achievement.NumsPlus;
									Achievement.NumCarLT=4;
									break;
							}
							break;
						case 3:
							switch (shopColor)
							{
								// Colour n simply becomes NubCarColor n.
								case 1: Achievement.NubCarColor=1;break;
								case 2: Achievement.NubCarColor=2;break;
								case 3: Achievement.NubCarColor=3;break;
								case 4: Achievement.NubCarColor=4;break;
								case 5: Achievement.NubCarColor=5;break;
								case 6: Achievement.NubCarColor=6;break;
							}
							break;
						case 4:
							switch (shopFaHu)
							{
								// Engine slot n stores NumCarFH n+1 and adds that amount to
								// Property[2]; for example, slot 1 gives base+2.
								case 1:
									Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+2+Achievement.NumsPlus;
									Achievement.NumCarFH=2;
								break;
								case 2:
									Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+3+Achievement.NumsPlus;
									Achievement.NumCarFH=3;
								break;
								case 3:
									Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+4+Achievement.NumsPlus;
									Achievement.NumCarFH=4;
								break;
								case 4:
									Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+5+Achievement.NumsPlus;
									Achievement.NumCarFH=5;
								break;
							}
							break;
					}
				}
				else//购买
				{	
					GameView.sond.playPool(4);
					switch (shopNub)
					{
						case 1:
							// Car 5 is not paid in coins; message 5 goes to MainActivity's handler
							// instead.
							if(shopCar!=5)
							{
								// Funds must strictly exceed the price: with Money at 10000, car 1
								// at 10000 is refused and isNoMoney is set.
								if(Achievement.Money>Carsprice[shopCar-1])
								{
									Achievement.Money-=Carsprice[shopCar-1];
									// Buying a car also equips it with colour 1, and BuyCar=1
									// records both ownership and colour value 1.
									Achievement.BuyCar[shopCar-1]=1;
									Achievement.NubCar=shopCar;
									Achievement.NubCarColor=1;
									isAdorn=true;
								}
								else 
								{
									isNoMoney=true;
									GameView.sond.playPool(17);
								}
							}
							else MainActivity.mHandler.sendEmptyMessage(5);
							break;
						case 2:
							// Tyre 4 goes to the handler as message 6; any other tyre is paid in
							// coins and equipped at once.
							if(shopLunT!=4)
							{
								if(Achievement.Money>CarsLT[shopLunT-1])
								{
									Achievement.Money-=CarsLT[shopLunT-1];
									Achievement.BuyTyre[shopLunT-1]=1;
									isAdorn=true;
									switch (shopLunT)
									{
										case 1:
											Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+1+Achievement.NumsPlus;
											Achievement.NumCarLT=1;
											break;
										case 2:
											Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+2+Achievement.NumsPlus;
											Achievement.NumCarLT=2;
											break;
										case 3:
											Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+3+Achievement.NumsPlus;
											Achievement.NumCarLT=3;
											break;
										case 4:
											Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+4+Achievement.NumsPlus;
											Achievement.NumCarLT=4;
									}
								}
								else 
								{
									isNoMoney=true;
									GameView.sond.playPool(17);
								}
							}
							else MainActivity.mHandler.sendEmptyMessage(6);
							break;
						case 3:
							// A colour is paid from CarsKQ and stored as the current car's BuyCar
							// value, replacing its previous colour value.
							if(Achievement.Money>CarsKQ[shopColor-1])
							{
								Achievement.Money-=CarsKQ[shopColor-1];
								Achievement.BuyCar[Achievement.NubCar-1]=shopColor;
								Achievement.NubCarColor=shopColor;
								isAdorn=true;
								System.out.println("shop color = "+shopColor);
							}
							else 
							{
								isNoMoney=true;
								GameView.sond.playPool(17);
							}
							break;
						case 4:
							// Engine slot 4 goes to the handler as message 7; other slots are paid
							// in coins and equipped with the n+1 mapping.
							if(shopFaHu!=4)
							{
								if(Achievement.Money>CarsFH[shopFaHu-1])
								{
									Achievement.Money-=CarsFH[shopFaHu-1];
									Achievement.BuyHp[shopFaHu-1]=1;
									isAdorn=true;
									switch (shopFaHu)
									{
										case 1:
											Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+2+Achievement.NumsPlus;
											Achievement.NumCarFH=2;
											break;
										case 2:
											Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+3+Achievement.NumsPlus;
											Achievement.NumCarFH=3;
											break;
										case 3:
											Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+4+Achievement.NumsPlus;
											Achievement.NumCarFH=4;
											break;
										case 4:
											Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+5+Achievement.NumsPlus;
											Achievement.NumCarFH=5;
											break;
									}
								}
								else 
								{
									isNoMoney=true;
									GameView.sond.playPool(17);
								}
							}
							else MainActivity.mHandler.sendEmptyMessage(7);
							break;
					}
				}
				// Runs after every tap on the button, whether the purchase went through, was
				// refused or went to the handler.
				Achievement.SetData();
			}
		}
	}
	/**
	 * Grants car 5 as a coin purchase would, leaving it owned, equipped and set to colour 1;
	 * unlike down, it does not call Achievement.SetData.
	 */
	public void saveLamb()
	{
		Achievement.BuyCar[4]=1;
		Achievement.NubCar=5;
		Achievement.NubCarColor=1;
		isAdorn=true;
	}
	/**
	 * Grants and equips the fourth tyre at level 4, without spending coins or calling SetData.
	 */
	public void saveLT4()
	{
		Achievement.BuyTyre[3]=1;
		Achievement.Property[0]=CarsPro[Achievement.NubCar-1][0]+4+Achievement.NumsPlus;
		Achievement.NumCarLT=4;
		isAdorn=true;
	}
	/**
	 * Grants and equips engine slot 4, stored as NumCarFH 5, without spending coins or calling
	 * SetData.
	 */
	public void saveFH4()
	{
		Achievement.BuyHp[3]=1;
		Achievement.Property[2]=CarsPro[Achievement.NubCar-1][2]+5+Achievement.NumsPlus;
		Achievement.NumCarFH=5;
		isAdorn=true;
	}
	/**
	 * Disposes every texture that ImageInit loaded except the static txNum digits; ImageInit has
	 * to run again before the next draw.
	 */
	protected void removeBitmap()//回收图片
	{
		interfaces.dispose();
		arrow.dispose();
		property.dispose();
		lineG.dispose();
		lineR.dispose();
		lineY.dispose();
		light.dispose();
		adorn.dispose();
		buy.dispose();
		gang.dispose();
		isAcSp.dispose();
		noMoneySp.dispose();
		xfpSp.dispose();
		tureSpHave.dispose();
		for (int i=0;i<tyre.length;i++)tyre[i].dispose();
		for (int i=0;i<color.length;i++)color[i].dispose();
		for (int i=0;i<hp.length;i++)hp[i].dispose();
		for (int i=0;i<maz.length;i++)maz[i].dispose();
		for (int i=0;i<bmw.length;i++)bmw[i].dispose();
		for (int i=0;i<audi.length;i++)audi[i].dispose();
		for (int i=0;i<pors.length;i++)pors[i].dispose();
		for (int i=0;i<lamb.length;i++)lamb[i].dispose();
	}
}
